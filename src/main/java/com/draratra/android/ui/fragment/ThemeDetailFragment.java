/*
 * Shows room themes in one list, in one of two modes chosen by propsType. The exact value "theme"
 * lists free store themes through ThemeAdapter, and any other value lists the user's own themes
 * through MineThemeAdapter. Tapping a theme image opens a confirm dialog. Confirming stores the
 * theme's image URL and calls setRoomTheme, which on success posts a RoomThemeUpdateEvent and
 * sends the same change to the voice room as a custom message. Each instance is registered on
 * EventBus from initData to onDestroyView, so the event makes every open list reload, including
 * the one that posted it.
 */
package com.draratra.android.ui.fragment;

import app.ui.adapter.MineThemeAdapter;
import app.ui.adapter.ThemeAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import aop.ClickDebounce;

import base.BaseDialog;
import base.BaseListAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.MerchandiseListApi;
import com.draratra.android.http.api.RoomMineThemeApi;
import com.draratra.android.http.api.RoomSetThemeApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.CategoryBean;
import com.draratra.android.ui.bean.MerchandiseFullBean;
import com.draratra.android.ui.bean.MerchandiseRespone;
import com.draratra.android.ui.bean.ThemeMineBean;
import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.ui.event.RoomThemeUpdateEvent;
import com.draratra.android.widget.StatusLayout;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;

import base.BaseActivity;
import app.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import log.Logger;

import callback.HttpCallback;
import callback.HttpLifecycle;

import org.greenrobot.eventbus.ThreadMode;

import request.HttpRequest;

import action.StatusAction;
import status.StatusActions;

/**
 * Implements ChildClickListener for theme-image taps and StatusAction, whose state switching is
 * backed by statusLayout.
 */
@SuppressWarnings("ALL")
public class ThemeDetailFragment extends BaseFragment<BaseActivity>
        implements BaseListAdapter.ChildClickListener, StatusAction
{
    public StatusLayout statusLayout;
    public WrapRecyclerView storeList;

    /**
     * "theme" selects the store list and "mine" the user's list; the event handler reloads only
     * for these two values, though initData treats every value other than "theme" as the user's
     * list.
     */
    public String propsType = "theme";
    public ThemeAdapter themeAdapter;
    public MineThemeAdapter mineAdapter;
    /**
     * roomId goes into every set-theme request and event; themeUrl is filled on confirm and read
     * later, when the set-theme response arrives.
     */
    public String roomId;
    public String themeUrl;

    /**
     * Both values are written straight to fields here and must be set before initData picks the
     * adapter and the request target.
     */
    public static ThemeDetailFragment newInstance(
            String propsType, String roomId) {
        ThemeDetailFragment fra = new ThemeDetailFragment();
        fra.propsType = propsType;
        fra.roomId = roomId;
        return fra;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme_detail;
    }


    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Relies on initView having already found storeList; only the adapter matching propsType
        // is ever created, so the other one stays null for the fragment's life.
        if (propsType.equals("theme")) {
            themeAdapter = new ThemeAdapter(getActivity(), propsType);
            themeAdapter.setOnChildClickListener(R.id.iv_theme, this);
            storeList.setAdapter(themeAdapter);
            loadStoreThemes(false);
        } else {
            mineAdapter = new MineThemeAdapter(getActivity(), propsType);
            mineAdapter.setOnChildClickListener(R.id.iv_theme, this);
            storeList.setAdapter(mineAdapter);
            loadMineThemes(false);

        }
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        storeList = findViewById(R.id.rv_store_list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onRoomThemeUpdateEvent(RoomThemeUpdateEvent event) {
        Logger.e("RoomThemeUpdateEvent:" + event.toString());
        // Runs on the main thread and reloads whichever list this fragment shows, so a newly
        // applied theme appears, including after this fragment's own setRoomTheme.
        if (propsType.equals("mine")) {
            loadMineThemes(true);
        } else if (propsType.equals("theme")) {
            loadStoreThemes(true);
        }
    }

    public final void loadStoreThemes(boolean init) {
        // The store list is always queried under this one fixed three-level category.
        CategoryBean themeCategory = new CategoryBean(0);
        themeCategory.level1Name = "decoration";
        themeCategory.level2Name = "theme";
        themeCategory.level3Name = "free_theme";

        new HttpRequest(this, 0)
                .api(new MerchandiseListApi(0).setCategory(themeCategory))
                .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                        if (null != data && null != data.getData() && data.getData().size() > 0) {
                            // Only the first category group in the response is used; any later
                            // groups are ignored.
                            MerchandiseRespone respone = data.getData().get(0);
                            if (null != respone.merchandises && respone.merchandises.size() > 0) {
                                if (themeAdapter != null) {
                                    themeAdapter.clearData();
                                    themeAdapter.setData(respone.merchandises);
                                }
                                showContent();
                                return;
                            }
                        }
                        // Reached when the response, its list or the first group's merchandise is
                        // null or empty; for example, a group with 0 merchandises shows the empty
                        // state rather than an empty list.
                        showEmpty();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });

    }

    public final void loadMineThemes(boolean init) {
        FragmentActivity activity = getActivity();
        new HttpRequest(activity, 0)
                .api(new RoomMineThemeApi(0))
                .request(new HttpCallback<HttpData<List<ThemeMineBean>>>((HttpLifecycle) getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<ThemeMineBean>> data) {
                        // A non-null but empty list still clears the adapter and shows content,
                        // unlike the store loader, which shows the empty state when there are no
                        // items.
                        if (null != data && null != data.getData()) {
                            List<ThemeMineBean> lists = data.getData();
                            Logger.e("The RoomMineThemeApi info: %s", data.toString());
                            if (mineAdapter != null) {
                                mineAdapter.clearData();
                                mineAdapter.setData(lists);
                            }
                            showContent();
                        } else {
                            showEmpty();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });

    }

    @Override
    @ClickDebounce
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // The same propsType rule as initData picks the adapter, so the item is read from the
        // adapter that is actually attached.
        if (propsType.equals("theme")) {
            final MerchandiseFullBean merchandise = themeAdapter.getItem(position);
            if (merchandise == null) return;
            // Only the theme image id is acted on; other child ids do nothing.
            switch (childView.getId()) {
                case R.id.iv_theme:
                    new MessageDialog.Builder(getActivity())
                            .setTitle(getString(R.string.title_tips))
                            .setMessage(getString(R.string.tips_use))
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.ButtonListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Takes the first product of the merchandise, so an item with
                                    // an empty product list throws here on confirm.
                                    ThemeDetailFragment.this.themeUrl = merchandise.products.get(0).base.contentUrl;
                                    setRoomTheme(merchandise.products.get(0).base.id);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                    break;
            }
        } else {
            final ThemeMineBean mineBean = mineAdapter.getItem(position);
            if (mineBean == null) return;
            switch (childView.getId()) {
                case R.id.iv_theme:
                    new MessageDialog.Builder(getActivity())
                            .setTitle(getString(R.string.title_tips))
                            .setMessage(getString(R.string.tips_use))
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.ButtonListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // The user's own theme supplies its background URL and id
                                    // directly.
                                    ThemeDetailFragment.this.themeUrl = mineBean.roomBgImgUrl;
                                    setRoomTheme(mineBean.id);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                    break;
            }
        }

    }


    /**
     * Asks the server to set the theme on roomId; only a response of exactly true goes on, while
     * false, null or a failure shows nothing beyond what the base callback does.
     */
    public final void setRoomTheme(String themeId) {
        new HttpRequest(this, 0)
                .api(new RoomSetThemeApi(0).setRoomId(roomId).setThemeId(themeId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (null != data && null != data.getData() && data.getData()) {
                            ToastUtils.showShort(getString(R.string.tips_success));

                            // 发布EventBus 修改房间背景
                            RoomThemeUpdateEvent event = new RoomThemeUpdateEvent(0);
                            // The event carries roomId and the URL saved by the last confirm;
                            // every registered ThemeDetailFragment, this one included, reloads its
                            // list when it arrives.
                            event.roomId = roomId;
                            event.themeUrl = themeUrl;
                            EventBus.getDefault().post(event);

                            // Besides the local event, the change goes to the voice room as a
                            // custom message tagged updateRoomBackground; the result code is only
                            // logged.
                            String msg = IMProtocol.parseRoomBackgroundMsg(event);
                            TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("updateRoomBackground", msg, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Logger.i("发送主题更新消息 code = " + code + " msg = " + msg);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    //////////////////////////////////////////////////////////
    //             调用Status 实现StatusAction必要方法
    //////////////////////////////////////////////////////////

    @Override
    public void showEmpty() {
        StatusActions.showEmpty(this);
    }

    /**
     * The status helpers work on the layout returned here, which stays null until initView has
     * run.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return this.statusLayout;
    }

    //////////////////////////////////////////////////////////
    //             调用Status 实现StatusAction任意方法
    //////////////////////////////////////////////////////////

    @Override
    public void showContent() {
        StatusActions.showContent(this);
    }

    @Override
    public void setMessageRes(int mRes) {
        StatusActions.setMessageRes(this, mRes);
    }

    @Override
    public void setListener(StatusLayout.OnRetryListener listener) {
        StatusActions.setListener(this, listener);
    }


    @Override
    public void showStatus(Drawable drawable, CharSequence cs, StatusLayout.OnRetryListener listener) {
        StatusActions.showStatus(this, drawable, cs, listener);
    }

    @Override
    public void showStatusRes(int icon, int text, StatusLayout.OnRetryListener listener) {
        StatusActions.showStatusRes(this, icon, text, listener);
    }


    @Override
    public void hide() {
        StatusActions.hide(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

}
