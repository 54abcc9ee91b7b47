/*
 * Base display data: a name and avatar Uri, both mutable.
 */
package im.data

import android.net.Uri

open class LayoutModel(name: String, headurl: Uri){
    var name: String
    var headurl: Uri

    init {
        this.name = name
        this.headurl = headurl
    }



}
