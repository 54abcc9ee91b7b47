/*
 * Contact entry adding an id to the shared name and avatar model.
 */
package im.data

import android.net.Uri

class FriendModel(name: String, id: String, headurl: String) : LayoutModel(name, Uri.parse(headurl)) {
    var id: String

    init {
        this.id = id
    }


}
