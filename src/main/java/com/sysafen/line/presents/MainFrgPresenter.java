/*
 * Builds the home screen's menu grid and turns a tap on any entry into navigation. A tap starts a
 * screen, posts event-bus messages, or opens a confirmation dialog. Nine entries are created from
 * drawable and string resources. A click is dispatched by comparing the entry's displayed name
 * with string resources in a fixed if-else order. WeChat customer service and the logistics mini
 * program sit behind AlertIOSDialog prompts, and so does the phone line outside service hours. All
 * screens and dialogs use mContext from BasePresenter, so initMenu needs the presenter to have a
 * context first.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MainFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.MenuEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.kotlin_.MealBookActKt;
import com.sysafen.line.kotlin_.MeetBookActKt;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.CarBookActivity;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.NOMoveGridview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainFrgPresenter extends BasePresenter<MainFrgContract.View> implements MainFrgContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Toasts the text and then hides loading, and each step is skipped while no view is attached.
     */
    private void onErrorStr(String info) {
        if (mView != null) {
            mView.showToast(info);
        }
        hideLoading();
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void initMenu(NOMoveGridview menuGrid) {
        try {
            // List order is grid order. Each name is the text matched later on click, so an entry
            // and its branch below must use the same string resource.
            List<MenuEntity> lstMenu = new ArrayList<>();
            lstMenu.add(new MenuEntity(R.drawable.air_icon, mContext.getResources().getString(R.string.plane_ticket_str)));
            lstMenu.add(new MenuEntity(R.drawable.icon_home_global_flight, mContext.getResources().getString(R.string.international_flight)));
            lstMenu.add(new MenuEntity(R.drawable.icon_home_group, mContext.getResources().getString(R.string.team_trip)));
            lstMenu.add(new MenuEntity(R.drawable.icon_home_signing, mContext.getResources().getString(R.string.team_signing)));
            lstMenu.add(new MenuEntity(R.drawable.icon_home_open_invoice, mContext.getResources().getString(R.string.open_invoice)));
            lstMenu.add(new MenuEntity(R.drawable.icon_home_waybill, mContext.getResources().getString(R.string.way_bill)));
            lstMenu.add(new MenuEntity(R.drawable.trip_icon, mContext.getResources().getString(R.string.my_trip_str)));
            lstMenu.add(new MenuEntity(R.drawable.contact_icon, mContext.getResources().getString(R.string.contact_service_str)));
            lstMenu.add(new MenuEntity(R.drawable.icon_phone, mContext.getResources().getString(R.string.phone_service)));
            // The adapter holds lstMenu. Each cell gets its icon, its label and a click listener
            // on root_view, so the whole cell responds.
            menuGrid.setAdapter(new CommonAdapter<MenuEntity>(mContext, lstMenu, R.layout.item_main_menu) {
                @Override
                public void convert(ViewHolder holder, final MenuEntity item, int position) {
                    holder.setImageViewResource(R.id.icon_value, item.getDrawableId());
                    holder.setText(R.id.name_value, item.getName());
                    holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dispatch goes by label text, not position: each branch reloads a
                            // string resource, compares it with the label, and the first equal one
                            // wins. For example, the entry built from R.string.open_invoice fails
                            // every earlier comparison and opens ApplyInvoiceActivity. A label
                            // that equals no branch does nothing. Two resources with the same text
                            // would both land in the earlier branch.
                            String str = item.getName();
                            if (str.equals(mContext.getResources().getString(R.string.plane_ticket_str))) {
                                mContext.startActivity(new Intent(mContext, PlaneTicketActivity.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.train_ticket_str))) {
                                mContext.startActivity(new Intent(mContext, TrainActivity.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.hotel))) {
                                mContext.startActivity(new Intent(mContext, HotelActivity.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.my_trip_str))) {
                                // the trip entry opens nothing from here
                            } else if (str.equals(mContext.getResources().getString(R.string.about_me_str))) {
                                // The About screen receives ABOUT_TYPE 1 as an extra.
                                Intent intent = new Intent(mContext, AboutActKt.class);
                                intent.putExtra("ABOUT_TYPE", 1);
                                mContext.startActivity(intent);
                            } else if (str.equals(mContext.getResources().getString(R.string.user_food_str))) {
                                mContext.startActivity(new Intent(mContext, MealBookActKt.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.meeting_str))) {
                                mContext.startActivity(new Intent(mContext, MeetBookActKt.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.user_car_str))) {
                                mContext.startActivity(new Intent(mContext, CarBookActivity.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.voucher_str))) {
                                mContext.startActivity(new Intent(mContext, ApplyInvoiceV2Activity.class));
                            } else if (str.equals(mContext.getResources().getString(R.string.contact_service_str))) {
                               // Contact service, international flight, team trip and team signing
                               // all lead to the same WeChat service prompt.
                               openServiceDialog();
                            } else if (str.equals(mContext.getResources().getString(R.string.international_flight))) {
                                openServiceDialog();
                            } else if (str.equals(mContext.getResources().getString(R.string.team_trip))) {
                                openServiceDialog();
                            } else if (str.equals(mContext.getResources().getString(R.string.team_signing))) {
                                openServiceDialog();
                            }else if (str.equals(mContext.getResources().getString(R.string.open_invoice))){
                                mContext.startActivity(new Intent(mContext, ApplyInvoiceActivity.class));
                            }else if (str.equals(mContext.getResources().getString(R.string.way_bill))){
                                openLogisticsDialog();
                            }else if (str.equals(mContext.getResources().getString(R.string.hotel_order))){
                                // This branch posts two event-bus messages in a fixed order,
                                // HOME_INDEX_ORDER and then 6, and starts no screen itself.
                                EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                                EventBusUtils.sendMessage(6);
                            } else if (str.equals(mContext.getResources().getString(R.string.phone_service))) {
                                openPhoneServiceDialog();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dials only inside the service window. The current time is formatted as 24-hour HH:mm in the
     * device's default time zone and passed to DateUtils.betweenDate with the range 08:00-23:30.
     * At 22:15 ACTION_DIAL opens the dialer with the number filled in, without placing the call.
     * At 07:30 the user gets a prompt that offers online service instead.
     */
    private void openPhoneServiceDialog() {
        // These two values only feed the message text, and the window actually checked is the
        // literal passed to betweenDate below.
        String amStart = "08:00";
        String pmEnd = "23:30";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String current = simpleDateFormat.format(new Date());
        if (DateUtils.betweenDate(current, "08:00-23:30")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(String.format("tel:%s", "4001234567")));
            mContext.startActivity(intent);
        } else {
            // Outside hours, the positive button chains to openServiceDialog, so the user confirms
            // a second time before WXUtils.openService runs.
            AlertIOSDialog dialog = new AlertIOSDialog(mContext).builder()
                    .setTitle(mContext.getResources().getString(R.string.common_hint))
                    .setMsg("电话客服工作时间为" + amStart + "-" + pmEnd + "，非工作时间可通过在线客服留言。")
                    .setPoBtn("打开在线客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openServiceDialog();
                        }
                    }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            dialog.show();
        }
    }

    /**
     * Asks for confirmation before calling WXUtils.openService, and cancelling does nothing here.
     * Four menu entries and the out-of-hours phone prompt share this dialog.
     */
    private void openServiceDialog() {
        AlertIOSDialog dialog = new AlertIOSDialog(mContext).builder()
                .setTitle(mContext.getResources().getString(R.string.common_hint))
                .setMsg("即将打开微信在线客服，是否打开")
                .setPoBtn("打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WXUtils.openService();
                    }
                }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        dialog.show();
    }

    /**
     * Has the same confirm shape as openServiceDialog, but its positive button calls
     * WXUtils.openWXLogistics. Only the waybill entry reaches this dialog.
     */
    private void openLogisticsDialog() {
        AlertIOSDialog dialog = new AlertIOSDialog(mContext).builder()
                .setTitle(mContext.getResources().getString(R.string.common_hint))
                .setMsg("即将打开小程序查看物流信息，是否打开？")
                .setPoBtn("打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WXUtils.openWXLogistics();
                    }
                }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        dialog.show();
    }
}
