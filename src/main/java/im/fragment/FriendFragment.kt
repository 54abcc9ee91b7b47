/*
 * Shows a contact list that starts with three fixed entries, followed by friends grouped under
 * letter section headers. Subclasses supply the friends through getdata and handle taps through
 * itemClick. onCreateView sets up the pull-to-refresh header, the side bar and MAdapter, then
 * builds rows with filledData, sorts them with PinyinComparator and passes them to initData. Each
 * row's letter drives both the headers drawn in ContactHolder.bindData and the jump that setLetter
 * performs when the side bar reports a touched letter.
 */
package im.fragment

import android.net.Uri
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Fragment
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratemex.irongcloud.R
import com.scwang.smartrefresh.header.StoreHouseHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import im.data.FriendModel
import im.data.LayoutModel
import im.data.SortModel
import im.utils.PinyinComparator
import im.utils.RecyclerViewUtil
import im.view.SideBarView
import io.rong.callkit.util.GlideUtils
import io.rong.imkit.tools.CharacterParser
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

abstract class FriendFragment : Fragment(), SideBarView.LetterTouchListener{
    private val mParser =CharacterParser.getInstance()
    private val mComparator = PinyinComparator()
    /**
     * Null until onCreateView runs, which is why setLetter checks it before looking up a section.
     */
    private var mAdater : MAdapter ? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root :View = inflater.inflate(R.layout.kt_fragment_friend, container,false)
        val srlRefresh : SmartRefreshLayout = root.findViewById(R.id.srl_refresh) as SmartRefreshLayout
        // The listener only ends the refresh animation, after a 2000 ms delay.
        srlRefresh.setOnRefreshListener(OnRefreshListener {
            it.finishRefresh(2000)
        })
        val header  =  StoreHouseHeader(activity)
        header.setTextColor(Color.WHITE)
        header.initWithString("whats the fuck")
        srlRefresh.setRefreshHeader(header)
        val rvContact : RecyclerView = root.findViewById(R.id.recycler_view) as RecyclerView
        val sidebar : SideBarView = root.findViewById(R.id.sidebar) as SideBarView
        // The side bar sends letter touches back to setLetter and setLetterVisibility on this
        // fragment.
        sidebar.setLetterTouchListener(this)
        mAdater = MAdapter()
        RecyclerViewUtil.init(activity, rvContact,mAdater)
        val dattemp = filledData(getdata())
        // Sorting has to happen before initData, because a header appears only where a row's
        // letter differs from the row above it; unsorted rows could show the same letter header
        // more than once.
        Collections.sort(dattemp,mComparator)
        mAdater!!.initData(dattemp)

        return root
    }

    override fun setLetterVisibility(visibility: Int) {
        // Uses the fragment's root view, so it only finds the overlay once onCreateView has
        // returned.
        val tvLetter: TextView? = view.findViewById(R.id.tv_letter_show)
        tvLetter?.visibility = visibility
    }

    override fun setLetter(letter: String?) {
        if (mAdater != null && letter != null) {
            val tvLetterShow: TextView? = view.findViewById(R.id.tv_letter_show)
            tvLetterShow?.setText(letter)
            // For example, touching "B" passes code 66, and getPositionForSection returns the
            // first row whose letter starts with 'B', or -1 if there is none, in which case
            // nothing scrolls.
            val position = mAdater!!.getPositionForSection(letter[0].code)
            if (position != -1) {
                val rvContact: RecyclerView? = view.findViewById(R.id.recycler_view)
                val llManager = rvContact?.layoutManager as LinearLayoutManager
                //直接定位到顶部
                llManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }
    /**
     * Puts the three fixed entries first, each tagged "↑" so no header is drawn for them, then
     * adds one row per friend tagged with a section letter.
     */
    private fun filledData(data : List<FriendModel>): ArrayList<SortModel<LayoutModel>> {
        val mSortList = ArrayList<SortModel<LayoutModel>>()
        val uriAddFriend: Uri = getUriFromDrawableRes(activity, R.drawable.add_friend_btn)
        val layoutModel = LayoutModel("添加好友", uriAddFriend)
        val addFriend = SortModel(layoutModel, "↑")
        mSortList.add(addFriend)
        val uriAddGroup: Uri = getUriFromDrawableRes(activity, R.drawable.add_group_head)
        val layoutModelG = LayoutModel("群组", uriAddGroup)
        val addGroup = SortModel(layoutModelG, "↑")
        mSortList.add(addGroup)
        val uri: Uri = getUriFromDrawableRes(activity, R.drawable.ic_phone)
        val layoutModelP = LayoutModel("电话簿", uri)
        val addPhone = SortModel(layoutModelP, "↑")
        mSortList.add(addPhone)
        for(item in data) {
            val layoutModel  = FriendModel("","","")
            val sortModel = SortModel<LayoutModel>(layoutModel,"")
            sortModel.layoutModel = item
            // 汉字转换成拼音
            val pinyin = mParser.getSelling(item.name)
            // Only the first character of the spelling decides the section; for example, a
            // spelling starting with "z" gives "Z".
            val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]".toRegex())) {
                sortModel.letter = sortString
            } else {
                // Names whose spelling starts with a digit or symbol all fall into the single "#"
                // section.
                sortModel.letter = "#"
            }
            mSortList.add(sortModel)
        }

        return mSortList
    }
    fun getUriFromDrawableRes(context: Context, id: Int): Uri {
        val resources = context.resources
        return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + resources.getResourcePackageName(id)
                        + '/' + resources.getResourceTypeName(id)
                        + '/' + resources.getResourceEntryName(id)
        )
    }

    /**
     * Called once for each onCreateView; the returned list is what filledData turns into rows.
     */
    abstract fun getdata(): List<FriendModel>

    /**
     * Applies the same header and section rules as MAdapter on top of BaseQuickAdapter, using the
     * holder's adapterPosition to compare neighbouring rows.
     */
    class NAdapter(data: MutableList<SortModel<LayoutModel>>?) : BaseQuickAdapter<SortModel<LayoutModel>, BaseViewHolder>(R.layout.kt_fragment_itemfriend, data ) {
        override fun convert(helper: BaseViewHolder, sortModel: SortModel<LayoutModel>) {
            helper?.setText(R.id.name,sortModel.layoutModel.name)
            if (!compareSection(helper.adapterPosition) && !TextUtils.equals("↑", sortModel.letter)) {
                helper.setVisible(R.id.tv_letter, true)
                helper.setText(R.id.tv_letter, sortModel.letter)
            } else {
                helper.setVisible(R.id.tv_letter, false)
            }
            GlideUtils.showRemotePortrait(mContext,helper.getView(R.id.img) , sortModel.layoutModel.headurl)
        }
        fun compareSection(position: Int): Boolean {
            return position != 0 && getSectionForPosition(position) == getSectionForPosition(
                    position - 1
            )
        }

        fun getSectionForPosition(position: Int): Int {
            return mData!![position].letter[0].code
        }
        fun getPositionForSection(section: Int): Int {
            for (i in 0 until itemCount) {
                val sortStr = mData!![i].letter
                val firstChar = sortStr.uppercase(Locale.getDefault())[0]
                if (firstChar.code == section) {
                    return i
                }
            }
            return -1
        }
    }
    inner class MAdapter() : RecyclerView.Adapter<MAdapter.ContactHolder>() {
        var mData: List<SortModel<LayoutModel>>? = null
        /**
         * Keeps the outer fragment so row clicks can reach its abstract itemClick.
         */
        var fragment = this@FriendFragment
        /**
         * 创建ViewHolder
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
            val view = View.inflate(parent.context, R.layout.kt_fragment_itemfriend, null)
            return ContactHolder(view)
        }

        override fun getItemCount(): Int {
            // Returns 0 before initData, so getPositionForSection's loop does nothing and returns
            // -1 when there is no data.
            return if (mData != null && mData!!.isNotEmpty()) mData!!.size else 0
        }


        fun initData(data: List<SortModel<LayoutModel>>) {
                    this.mData = data
                    notifyDataSetChanged()
                }
        /**
         * 数据与view绑定
         */
        override fun onBindViewHolder(holder: ContactHolder, position: Int) {
            holder.bindData(position)
        }
        /**
         * 判断前一个item的section是否和当前一致
         */

        fun compareSection(position: Int): Boolean {
            // For example, with letters "A","A" at positions 0 and 1, position 1 returns true and
            // its header is hidden; position 0 always returns false.
            return position != 0 && getSectionForPosition(position) == getSectionForPosition(
                    position - 1
            )
        }

        fun getSectionForPosition(position: Int): Int {
            // Compares only the first character's code, so "#" and "↑" each form their own
            // section.
            return mData!![position].letter[0].code
        }
        fun getPositionForSection(section: Int): Int {
            for (i in 0 until itemCount) {
                val sortStr = mData!![i].letter
                // Uppercases before comparing so that the code of an uppercase touched letter can
                // match.
                val firstChar = sortStr.uppercase(Locale.getDefault())[0]
                if (firstChar.code == section) {
                    return i
                }
            }
            return -1
        }

        inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindData(position: Int) {
                val item = mData!![position]
                itemView.findViewById<TextView>(R.id.name)?.text = item.layoutModel.name
                // 跟前一个item比较，如果相等，说明是同一个首字母
                if (!compareSection(position) && !TextUtils.equals("↑", item.letter)) {
                    itemView.findViewById<TextView>(R.id.tv_letter)?.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_letter)?.text = item.letter
                } else {
                    itemView.findViewById<TextView>(R.id.tv_letter)?.visibility = View.GONE
                }
                GlideUtils.showRemotePortrait(itemView.context, itemView.findViewById(R.id.img) , item.layoutModel.headurl)
                // 点击item项的回调
                itemView.findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener {
                    fragment.itemClick(item.layoutModel,position)
                }
            }
        }
    }
     /**
      * Receives the tapped row's model and adapter position, including the three fixed entries at
      * the top.
      */
     abstract fun itemClick(layoutModel: LayoutModel, position: Int)
}
