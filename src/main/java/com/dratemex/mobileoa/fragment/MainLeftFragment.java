/*
 * Builds a side menu as an expandable list with three fixed top-level entries, none of which has
 * any children. onCreateView calls init, which calls setdata. setdata fills the shared menus list
 * and attaches Madapter and the click listeners. Only the third entry has an action: after a
 * confirmation dialog it stops the chat service, clears the saved login, opens the login screen
 * and finishes the host activity.
 */
package com.dratemex.mobileoa.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.mobileoa.base.BaseFragment;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.mobileoa.util.GlobalVar;

import java.util.ArrayList;
import java.util.List;

public class MainLeftFragment extends BaseFragment {
    private ExpandableListView elv_menu;
    /**
     * The fragment and Madapter share this same list instance, so the adapter reads whatever
     * setdata puts in it.
     */
    private List<MedicalMenu> menus = new ArrayList<MedicalMenu>();
    private static int MAINLEFTFRAGMENT =0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.medicalleft, null);
        init(v);
        return v;
    }

    void init(View v) {
        elv_menu = (ExpandableListView) v.findViewById(R.id.elv_menu);
        setdata();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



    }

    void setdata() {
        //menu子
        List<String> Medicalchild = new ArrayList<String>();


        // The list is cleared first so that creating the view again does not add a second set of
        // entries.
        menus.clear();
        // All three entries share one empty child list, so getChildrenCount is 0 for each of them.
        menus.add(new MedicalMenu("关于医信", Medicalchild));
        menus.add(new MedicalMenu("系统设置", Medicalchild));
        menus.add(new MedicalMenu("注销用户", Medicalchild));
        Madapter madapter = new Madapter(getActivity(), menus);
        elv_menu.setAdapter(madapter);


        // Each group is expanded, but since no group has children, no child rows appear.
        for (int i = 0; i < menus.size(); i++) {
            // 此方法是默认展开
            elv_menu.expandGroup(i);


        }


        //点击一级的时候触发的事件
        elv_menu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            Intent intent = new Intent();



            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // Position 2 is the third entry added above, so the order of the adds decides
                // which entry logs out.
                if (groupPosition == 2) {
                    // The logout steps sit inside the listener passed to the dialog, not in this
                    // click handler.
                    getAlertDialog("注销", "是否注销!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                    // The chat service is stopped here and again below. Calling stopService on a
                    // service that is not running just returns false.
                    getActivity().stopService(new Intent(getActivity(), IMChatService.class));
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences pref = getActivity().getSharedPreferences("userInfos", 0);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putBoolean("loginstate", false);
                    GlobalVar.LOGINUSER.setHasLogin(false);
                    // The saved user is overwritten with a serialized, empty LoginModel.
                    edit.putString("loginUser", new Gson().toJson(new LoginModel()));
                    // commit() writes synchronously, so the cleared state is on disk before the
                    // login screen starts.
                    edit.commit();
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginUIActivity.class);
                            startActivity(intent);
                      Intent intent1 = new Intent(getActivity(), IMChatService.class);

                        getActivity().stopService(intent1);
                            // Finishing the host activity means back navigation from the login
                            // screen does not return to it.
                            getActivity().finish();

                        }
                    }, "注销").show();
                }

                // Returning false lets ExpandableListView apply its default expand and collapse
                // handling to every group, including the logout entry.
                return false;
            }
        });
        //二级点击事件
        elv_menu.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                // As with groups, returning false leaves child clicks to the default handling.
                return false;
            }
        });


    }



    /**
     * Holds one group label and the strings for its child rows.
     */
    class MedicalMenu {
        private String content;
        private List<String> menuchild;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getMenuchild() {
            return menuchild;
        }

        public void setMenuchild(List<String> menuchild) {
            this.menuchild = menuchild;
        }

        public MedicalMenu(String content, List<String> menuchild) {
            super();
            this.content = content;
            this.menuchild = menuchild;
        }

        public MedicalMenu() {
            super();
        }
    }

    /**
     * Reads groups and children straight from the list by index. Each id is just its position,
     * which is why hasStableIds reports false.
     */
    class Madapter extends BaseExpandableListAdapter {
        private List<MedicalMenu> menus;
        private Context context;

        Madapter(Context context, List<MedicalMenu> menus) {
            this.context = context;
            this.menus = menus;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {

            // List.get throws IndexOutOfBoundsException for a child that does not exist. The list
            // view asks only for indices below getChildrenCount, which is 0 here.
            return menus.get(groupPosition).getMenuchild().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            return menus.get(groupPosition).getMenuchild().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return menus.get(groupPosition);
        }

        @Override
        public int getGroupCount() {

            return menus.size();
        }

        @Override
        public long getGroupId(int groupPosition) {

            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is passed in, and recycled views are
            // restyled below.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                convertView = inflater.inflate(R.layout.listitem_menuleft, null);
            }

            TextView text = (TextView) convertView.findViewById(R.id.tv_menu);
            text.setText(menus.get(groupPosition).getContent());
            // Group rows use 50 px of left padding and 20 px top and bottom. Child rows use 100
            // and 50, so children appear indented.
            text.setPadding(50, 20, 0, 20);
            text.setTextColor(getResources().getColor(R.color.white2));
            text.setTextSize(18);
            TextView view = (TextView) convertView.findViewById(R.id.imageview);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {

            return false;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {


            if (convertView == null) {

                LayoutInflater inflater = LayoutInflater.from(getActivity());
                convertView = inflater.inflate(R.layout.listitem_menuleft, null);
            }
            TextView text = (TextView) convertView.findViewById(R.id.tv_menu);
            text.setText(menus.get(groupPosition).getMenuchild().get(childPosition));
            text.setPadding(100, 50, 0, 50);
            text.setTextColor(getResources().getColor(R.color.white2));
            text.setTextSize(16);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            // Child rows are reported as selectable, so child clicks reach the
            // OnChildClickListener.
            return true;
        }


    }

    /**
     * Only passes the result on to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
