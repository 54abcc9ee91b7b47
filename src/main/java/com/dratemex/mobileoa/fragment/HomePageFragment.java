/*
 * Shows the home screen's grid of menu entries that the server returns, grouped under header rows,
 * and opens a web page when an entry is tapped. onCreateView builds the views, gives the adapter
 * an empty list and then starts the first load. onResume calls a second endpoint, which fills the
 * same adapter in the same way. Both callbacks replace the adapter's whole list, so the list that
 * is shown comes from whichever response is handled last. A tap builds a URL from the global login
 * user and starts TheWebView with it.
 */
package com.dratemex.mobileoa.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mobileoa.adapter.HomeMenusAdapter;
import com.dratemex.mobileoa.base.BaseFragment;
import com.dratemex.mobileoa.model.HomeMenuSection;
import com.dratemex.mobileoa.model.Menu;
import com.dratemex.mobileoa.model.MenuGroup;
import com.dratemex.mobileoa.net.OAppRequestCallback;
import com.dratemex.mobileoa.net.OCommonInterface;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.Util;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.GlideUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页界面
 */
public class HomePageFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in onCreateView before either request starts, and both response callbacks write into
     * it.
     */
    HomeMenusAdapter adapter;

    public HomePageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_menus, null);
        TextView titleTv = view.findViewById(R.id.title);
        ImageView scanQR = view.findViewById(R.id.iv_menu);
        GlideUtils.loadContactImage(R.drawable.scan_camera,scanQR);
        scanQR.setVisibility(View.VISIBLE);
        // The scan icon does nothing unless the host activity is a MainActivity.
        scanQR.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.scanQR();
            }
        });
        titleTv.setText("智慧办公");
        RecyclerView rvMenus = (RecyclerView) view.findViewById(R.id.rv_menu);
        adapter = new HomeMenusAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        // The grid has four columns.
        rvMenus.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvMenus.setAdapter(adapter);
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rvMenus, false);
        // The first load runs each time the view is created. The count refresh then follows in
        // onResume.
        getUserMenu();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        getUserMenuMsgCount();
    }


    /**
     * A "code" of "0" means success. The "data" array of groups is flattened into one list, with
     * each group's header row followed by its children. For example, groups A (children x, y) and
     * B (no children) give [header A, x, y, header B].
     */
    public void getUserMenu() {
        OCommonInterface.getMenuListByLogin(new OAppRequestCallback() {
            @Override
            public void onRawRespSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when a key is absent. The catch below only
                    // prints it, and the list stays as it was.
                    String code = jsonObject.getString("code");
                    String rawData = jsonObject.getString("data");
                    if (code.equals("0")) {
                        List<MenuGroup> menuGroups = null;
                        // For a JSON null, org.json's getString returns the text "null", so this
                        // comparison is how an empty result is detected.
                        if (!rawData.equals("null")) {
                            menuGroups = GsonUtils.jsonOnlyArrayList(rawData, MenuGroup.class);
                        }
                        List<HomeMenuSection> list = new ArrayList<>();
                        if (menuGroups != null) {
                            for (MenuGroup group : menuGroups) {
                                // The header row carries only the group's name. Its Menu children
                                // follow as item rows.
                                list.add(new HomeMenuSection(true, group.getMenuName()));
                                if (group != null && group.getChildren() != null) {
                                    for (Menu item : group.getChildren()) {
                                        list.add(new HomeMenuSection(item));
                                    }
                                }
                            }
                        } else {
                            // When there are no groups, this returns before touching the adapter,
                            // so the list already shown stays in place.
                            return;
                        }
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        String errorMsgStr = jsonObject.getString("msg");
                        // getActivity() is null once the fragment is detached. In that case the
                        // server message is dropped instead of shown.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorMsgStr, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * This follows the same success and "null" rules as getUserMenu, but on a different endpoint,
     * and it parses with Gson directly. It runs on every resume and replaces the whole adapter
     * list.
     */
    public void getUserMenuMsgCount() {
        OCommonInterface.getMenubadgeNum(new OAppRequestCallback() {
            @Override
            public void onRawRespSuccess(String rawData) {
                try {
                    JSONObject jsonObject = new JSONObject(rawData);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    if (code.equals("0")) {
                        List<MenuGroup> menuGroups = null;
                        if (!data.equals("null")) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type,
                            // which erasure would otherwise lose. This lets Gson build MenuGroup
                            // objects rather than maps.
                            Type type = new TypeToken<ArrayList<MenuGroup>>() {
                            }.getType();
                            menuGroups = (List<MenuGroup>) gson.fromJson(data, type);
                        }
                        // Returning here leaves the current list unchanged.
                        if (menuGroups == null) {
                            return;
                        }
                        List<HomeMenuSection> list = new ArrayList<>();
                        for (MenuGroup group : menuGroups) {
                            list.add(new HomeMenuSection(true, group.getMenuName()));
                            if (group != null && group.getChildren() != null) {
                                for (Menu item : group.getChildren()) {
                                    list.add(new HomeMenuSection(item));
                                }
                            }
                        }
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        String errorMsgStr = jsonObject.getString("msg");
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorMsgStr, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeMenuSection item = (HomeMenuSection) adapter.getItem(position);
        // Header rows have no Menu attached and are not clickable.
        if (item.isHeader) {
            return;
        }
        // For item rows, the section's t field holds the Menu that was passed to its constructor.
        Menu root = item.t;
        Intent intent = new Intent(getActivity(), TheWebView.class);
        // Despite its name, this holds the menu name and is sent as the page title.
        String url = root.getMenuName();
        intent.putExtra("url", "http://" + GlobalVar.IP + root.getMenuUrl() + "?userId=" + GlobalVar.LOGINUSER.getUserId() + "&orgId=" + GlobalVar.LOGINUSER.getOrgId() + "&userSysID=" +
                GlobalVar.LOGINUSER.getUserSysId() + "&userName=" + Uri.encode(GlobalVar.LOGINUSER.getUserName()) + "&phoneMac=" + Util.getMacAddr() + "&routerMac=" + Util.getConnectedRouterMacAddress(getActivity()) +
                "&UserSysID=" + GlobalVar.LOGINUSER.getUserSysId() + "&orgName=" + Uri.encode(GlobalVar.LOGINUSER.getOrgName()) + "&orgId=" + GlobalVar.LOGINUSER.getOrgId() + "&hospitalId=" + GlobalVar.LOGINUSER.getHospitalId());
        // The adapter position is passed as a string.
        intent.putExtra("position", "" + position);
        intent.putExtra("title", url);
        startActivity(intent);
    }


}
