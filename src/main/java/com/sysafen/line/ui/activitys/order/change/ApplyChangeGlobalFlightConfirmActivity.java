/*
 * Shows a confirmation screen for changing an international flight ticket and submits the change
 * request. initData decodes the old flight, new flight, pre-orders, insurance and passengers from
 * the launching Intent; initView builds the old and new flight cards, the passenger grid and the
 * reason panels, then fetches the insurance catalogue and fills the fee area through
 * setBottomInfo. Fee state (mOperation, mChangeFee, mDiffAmount, mHasChange) is shared by
 * setBottomInfo, the calc methods and showConfirmDialog. Confirming leads to submitParams and
 * submitRequest, for a confirmed voluntary change via a pay-way choice and an external payment
 * whose return onResume handles.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.order.ApplyChangeFlightDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.CalcChangeModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.FlightInfoView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 国际航班改签确认
 */
public class ApplyChangeGlobalFlightConfirmActivity extends BaseActivity {
    /**
     * Ticket being changed; its id becomes mChangeOrderId and its contact details fill the phone
     * field in initView.
     */
    private FlightModel mOldFlightModel;
    /**
     * Flight chosen as the replacement; its connecting legs, if any, are rendered one card each
     * and sent as connectFlight on submit.
     */
    private InternationFlightModel mNewFlightModel;
    /**
     * Legs of the old itinerary when it had connections; an empty list means the old flight was
     * direct, which picks the card layout in initView.
     */
    private List<InternationFlightModel> mOldFlightList = new ArrayList<>();
    /**
     * First entry of mPreOrderList and the source of fee items for calcNewAmount.
     */
    private TicketOrderEntity mPreOrderModel;
    private String mOrderId, mReasonStr, mRemarkStr;
    /**
     * True for a voluntary change; selects the bottom panel, the labels and whether confirming can
     * lead to payment.
     */
    private boolean mIsVoluntary;
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private String mChangeOrderId, mContactName, mContactPhone;
    /**
     * Chooses between the change-fee-plus-difference total and the full-new-ticket total in
     * calcTotalAmount and setBottomInfo.
     */
    private boolean isSameAirLine = true;
    private BaseQuickAdapter mAdapter;

    /**
     * mSelectInsuranceList holds at most one entry, built in initData from the order's insurance;
     * mInsuranceList is refilled from the server catalogue by getInsurancesList and used to map
     * names to ids on submit.
     */
    private List<InsuranceEntity> mSelectInsuranceList = new ArrayList<>(),
            mInsuranceList = new ArrayList<>();//申请改签时保险id

    /**
     * Pre-orders decoded from the preOrder extra; their ids are sent as bookingIds and the first
     * id tags the new connect flight.
     */
    private List<TicketOrderEntity> mPreOrderList = new ArrayList<>();

    @BindView( R.id.title_bar_value )
    TextView titleBarValue;
    @BindView( R.id.back_image_value )
    ImageView back_image_value;
    @BindView( R.id.et_phone )
    EditText et_phone;
    @BindView( R.id.tv_origin_date )
    TextView tv_origin_date;
    @BindView( R.id.tv_internation_flag )
    TextView tv_internation_flag;
    @BindView( R.id.tv_internation_head )
    TextView tv_internation_head;
    @BindView( R.id.tv_gov_buy )
    TextView tv_gov_buy;
    @BindView( R.id.ll_origin_info )
    LinearLayout ll_origin_info;
    @BindView( R.id.ll_new_info )
    LinearLayout ll_new_info;
    @BindView( R.id.rv_change )
    RecyclerView rv_change;
    @BindView( R.id.ll_bottom_un_voluntary )
    LinearLayout ll_bottom_un_voluntary;
    @BindView( R.id.ll_bottom_voluntary )
    LinearLayout ll_bottom_voluntary;
    @BindView( R.id.btn_next )
    Button btn_next;
    @BindView( R.id.ll_policy_info )
    LinearLayout ll_policy_info;
    @BindView( R.id.tv_calc_detail )
    TextView tv_calc_detail;
    @BindView( R.id.cl_title )
    ConstraintLayout cl_title;
    @BindView( R.id.iv_title )
    ImageView iv_title;
    @BindView( R.id.ll_same_air_info )
    LinearLayout ll_same_air_info;
    @BindView( R.id.ll_diff_air_info )
    LinearLayout ll_diff_air_info;
    @BindView( R.id.tv_calc_total_hint )
    TextView tv_calc_total_hint;
    @BindView( R.id.tv_calc_total )
    TextView tv_calc_total;
    @BindView( R.id.tv_calc_second_hint )
    TextView tv_calc_second_hint;
    @BindView( R.id.tv_calc_second )
    TextView tv_calc_second;
    @BindView( R.id.tv_calc_third_hint )
    TextView tv_calc_third_hint;
    @BindView( R.id.tv_calc_third )
    TextView tv_calc_third;
    @BindView( R.id.tv_new_amount )
    TextView tv_new_amount;
    @BindView( R.id.tv_old_amount )
    TextView tv_old_amount;
    @BindView( R.id.tv_policy_content )
    TextView tv_policy_content;
    @BindView( R.id.ll_voluntary_info )
    LinearLayout ll_voluntary_info;
    @BindView( R.id.tv_reason_title )
    TextView tv_reason_title;
    @BindView( R.id.tv_reason_hint )
    TextView tv_reason_hint;
    @BindView( R.id.tv_reason )
    TextView tv_reason;
    @BindView( R.id.tv_policy_title )
    TextView tv_policy_title;

    /**
     * When true, setBottomInfo shows the new ticket price with the old amount pending, and
     * confirming always submits without asking for payment.
     */
    private boolean mHasChange;//是否已改签
    /**
     * These amounts are per passenger; each is multiplied by the passenger count wherever a total
     * is formed.
     */
    private int mRefundFee;//退改
    private int mChangeFee;//改签
    private int mTotalAmount;//总计
    private int mDiffAmount;//差价
    /**
     * Pay order kept by openThirdPay so onResume can open the payment status screen once the user
     * comes back from the payment app.
     */
    private PayOrderEntity mPayInfoModel;
    /**
     * Becomes HAS_CONFIRM only when getChangeFee receives that value from the server; until then
     * amounts show as pending and confirming submits for review instead of paying.
     */
    private String mOperation = "WAIT_CONFIRM";//HAS_CONFIRM:已有结果 WAIT_CONFIRM:待确认
    /**
     * Payment channel sent with submitInternationChangeOrder; replaced by the choice made in
     * showSelectPayWay, otherwise this default is sent.
     */
    private String mPayway = "WX_PAY";//ALI_PAY,WX_PAY


    @Override
    public void initData( ) {
        super.initData( );

        // getExtras is dereferenced directly, so this screen must be started with an extras
        // bundle.
        Bundle bundle = getIntent( ).getExtras( );

        String oldFlightData = bundle.getString( "oldFlightData" );
        String newFlightData = bundle.getString( "newFlightData" );
        String connectFlight = bundle.getString( "connectFlight" );
        String preOrderStr = bundle.getString( "preOrder" );
        String insuranceStr = bundle.getString( "insuranceData" );
        mOrderId = bundle.getString( "orderId" );
        mIsVoluntary = bundle.getBoolean( "voluntary" );
        mReasonStr = bundle.getString( "reason" );
        mRemarkStr = bundle.getString( "remark" );
        // The old flight is decoded as FlightModel and the new one as InternationFlightModel,
        // matching how initView renders each.
        mOldFlightModel = GsonUtil.stringToObject( oldFlightData, FlightModel.class );
        mNewFlightModel = GsonUtil.stringToObject( newFlightData, InternationFlightModel.class );
        if ( !TextUtils.isEmpty( connectFlight ) ) {
            List<InternationFlightModel> oldConnectFlightList = GsonUtil.stringToListObject( connectFlight, InternationFlightModel.class );
            mOldFlightList.addAll( oldConnectFlightList );
        }
        if ( !TextUtils.isEmpty( preOrderStr ) ) {
            List<TicketOrderEntity> list = GsonUtil.stringToListObject( preOrderStr, TicketOrderEntity.class );
            mPreOrderList.addAll( list );
            if ( CollectionUtils.isNotEmpty( mPreOrderList ) ) {
                mPreOrderModel = mPreOrderList.get( 0 );
            }
        }

        // Only the first instance from insuranceData is kept, copied into an InsuranceEntity with
        // its id, name and price so calcNewAmount and submitParams can read it.
        if ( !TextUtils.isEmpty( insuranceStr ) ) {
            List<InstancesOrderEntity> list = GsonUtil.stringToListObject( insuranceStr, InstancesOrderEntity.class );
            if ( CollectionUtils.isNotEmpty( list ) ) {
                InstancesOrderEntity instancesOrderEntity = list.get( 0 );
                InsuranceEntity insuranceEntity = new InsuranceEntity( );
                insuranceEntity.setId( instancesOrderEntity.getId( ) );
                insuranceEntity.setName( instancesOrderEntity.getInsuranceName( ) );
                insuranceEntity.setPrice( instancesOrderEntity.getInsurancePrice( ) );
                mSelectInsuranceList.add( insuranceEntity );
            }
        }

        // The passenger extra must be present as a serialized List of PassengersModel, since
        // addAll on null throws a NullPointerException.
        List<PassengersModel> passengersModelList = ( List<PassengersModel> ) bundle.getSerializable( "passenger" );
        mPassengerList.addAll( passengersModelList );

    }

    @Override
    public void initListener( ) {
        super.initListener( );

        back_image_value.setOnClickListener( mCustomClickListener );
        cl_title.setOnClickListener( mCustomClickListener );
        tv_calc_detail.setOnClickListener( mCustomClickListener );
        btn_next.setOnClickListener( mCustomClickListener );
    }

    @SuppressLint( "SetTextI18n" )
    @Override
    public void initView( ) {
        hideTitle( );

        // Within this block the old flight supplies the title and original date, while the header
        // line comes from the new flight: MM-dd date, weekday, route and total flying time,
        // separated by tabs.
        if ( mOldFlightModel != null ) {
            mChangeOrderId = mOldFlightModel.getId( );
            mContactName = mOldFlightModel.getContactName( );
            mContactPhone = mOldFlightModel.getContactPhone( );
            et_phone.setText( mContactPhone );
            titleBarValue.setText( "改签：" + mOldFlightModel.getDepCity( ) + " - " + mOldFlightModel.getArrCity( ) );
            tv_origin_date.setText( mOldFlightModel.getDepDate( ) + "\t\t" + DateUtils.dateToWeek( mOldFlightModel.getDepDate( ) ) );

            String dateTimeHeadStr = DateUtils.stringToDateFormat( mNewFlightModel.getDepDate( ), "yyyy-MM-dd", "MM-dd" )
                    + "\t" + DateUtils.dateToWeek( mNewFlightModel.getDepDate( ) )
                    + "\t" + mNewFlightModel.getDepCity( ) + "-" + mNewFlightModel.getArrCity( )
                    + "\t" + "共" + DateUtils.minutesTohours( mNewFlightModel.getFlyTime( ) );
            tv_internation_head.setText( dateTimeHeadStr );
            tv_gov_buy.setVisibility( mNewFlightModel.isGov( ) ? View.VISIBLE : View.GONE );
        }

        // A non-empty connect list means the old trip had transfers: each leg gets its own card
        // showing refund rules for this order, followed by one transfer hint; otherwise a single
        // direct card is built from mOldFlightModel.
        if ( CollectionUtils.isNotEmpty( mOldFlightList ) ) {
            tv_internation_flag.setText( "中转" );
            for ( int i = 0; i < mOldFlightList.size( ); i++ ) {
                InternationFlightModel model = mOldFlightList.get( i );
                FlightInfoView flightInfoView = new FlightInfoView( this );
                flightInfoView.setInternationInfo( GsonUtil.objectToString( model ) );
                flightInfoView.showRefundRule( true );
                flightInfoView.setOrderId( String.valueOf( mOrderId ) );
                flightInfoView.setRefundRuleType( 2 );
                ll_origin_info.addView( flightInfoView );
                if ( i != mOldFlightList.size( ) - 1 ) {
                    InternationFlightModel nextModel = mOldFlightList.get( i + 1 );
                }
            }
            //中转航班温馨提示
            View connectHint = getLayoutInflater( ).inflate( R.layout.view_internation_connect_hint, null );
            TextView tv_connect_hint_1 = connectHint.findViewById( R.id.tv_connect_hint_1 );
            TextView tv_connect_hint_2 = connectHint.findViewById( R.id.tv_connect_hint_2 );

            // Characters 0 to 6 (the first six) of each hint are recoloured with the main colour;
            // the hint text itself comes from the inflated layout.
            tv_connect_hint_1.setText( StringUtils.getSpanText( tv_connect_hint_1.getText( ).toString( ), getResources( ).getColor( R.color.color_main ), 0, 6 ) );
            tv_connect_hint_2.setText( StringUtils.getSpanText( tv_connect_hint_2.getText( ).toString( ), getResources( ).getColor( R.color.color_main ), 0, 6 ) );

            ll_origin_info.addView( connectHint );

        } else {
            tv_internation_flag.setText( "直达" );
            FlightInfoView flightInfoView = new FlightInfoView( this );
            flightInfoView.setInfo( GsonUtil.objectToString( mOldFlightModel ) );
            flightInfoView.showRefundRule( true );
            flightInfoView.setOrderId( String.valueOf( mOrderId ) );
            flightInfoView.setRefundRuleType( 2 );
            ll_origin_info.addView( flightInfoView );
        }

        // New itinerary with connections: one card per leg, a layover view between each pair of
        // consecutive legs, so n legs give n-1 layover views, and the new-flight label only on the
        // first card.
        if ( mNewFlightModel.isHasConnect( ) ) {
            if ( CollectionUtils.isNotEmpty( mNewFlightModel.getConnectFlight( ) ) ) {
                List<ConnectFlightBooking> connectFlightList = mNewFlightModel.getConnectFlight( );
                for ( int i = 0; i < connectFlightList.size( ); i++ ) {
                    ConnectFlightBooking model = connectFlightList.get( i );
                    FlightInfoView flightInfoView = new FlightInfoView( this );
                    flightInfoView.setInternationInfo( GsonUtil.objectToString( model ) );
                    flightInfoView.showGovFlag( false );
                    String pauseStr = "";
                    // For a leg whose stop value is 1 the stop cities are joined one per line: [A,
                    // B] builds ",A,B", drops the first comma to "A,B", then turns commas into
                    // line breaks. Other legs get an empty stop text.
                    if ( model.getStop( ) == 1 ) {
                        List<String> pauseList = model.getStopCityList( );
                        String pauseCityStr = "";
                        if ( CollectionUtils.isNotEmpty( pauseList ) ) {
                            for ( String item : pauseList ) {
                                pauseCityStr += "," + item;
                            }
                            pauseCityStr = pauseCityStr.replaceFirst( ",", "" );
                            pauseStr = pauseCityStr.replaceAll( ",", "\n" );
                        }
                    }

                    flightInfoView.getTvPauseCity( ).setText( pauseStr );

                    ll_new_info.addView( flightInfoView );
                    if ( i != connectFlightList.size( ) - 1 ) {
                        ConnectFlightBooking nextModel = connectFlightList.get( i + 1 );
                        ll_new_info.addView( getConnectFlightInfoView( model, nextModel ) );
                    }
                    if ( i == 0 ) {
                        flightInfoView.setTitleLabel( "新航班" );
                    }
                }
            }
            //中转航班温馨提示
            View connectHint = getLayoutInflater( ).inflate( R.layout.view_internation_connect_hint, null );
            TextView tv_connect_hint_1 = connectHint.findViewById( R.id.tv_connect_hint_1 );
            TextView tv_connect_hint_2 = connectHint.findViewById( R.id.tv_connect_hint_2 );

            tv_connect_hint_1.setText( StringUtils.getSpanText( tv_connect_hint_1.getText( ).toString( ), getResources( ).getColor( R.color.color_main ), 0, 6 ) );
            tv_connect_hint_2.setText( StringUtils.getSpanText( tv_connect_hint_2.getText( ).toString( ), getResources( ).getColor( R.color.color_main ), 0, 6 ) );

            ll_new_info.addView( connectHint );
        } else {
            // Direct new flight: a single card labelled as the new flight, with the gov flag
            // hidden on the card; the header's tv_gov_buy shows it instead.
            FlightInfoView flightInfoView = new FlightInfoView( this );
            flightInfoView.setInternationInfo( GsonUtil.objectToString( mNewFlightModel ) );
            flightInfoView.setTitleLabel( "新航班" );
            flightInfoView.showGovFlag( false );
            ll_new_info.addView( flightInfoView );
        }

        // Passengers are laid out in a three-column grid with spacing 15; the adapter draws those
        // whose isSelect is true in the main colour and outline, the rest in gray.
        rv_change.setLayoutManager( new GridLayoutManager( this, 3, RecyclerView.VERTICAL, false ) );
        GridRecyclerViewDecoration itemDecoration = new GridRecyclerViewDecoration( 3, 15, false );
        rv_change.addItemDecoration( itemDecoration );
        ( mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>( R.layout.item_apply_refund_flight_passenger ) {
            @Override
            public void convert( BaseViewHolder helper, PassengersModel item ) {
                TextView tv_name = helper.getView( R.id.tv_name );
                tv_name.setText( item.getName( ) );
                if ( item.isSelect( ) ) {
                    tv_name.setTextColor( mContext.getResources( ).getColor( R.color.color_main ) );
                    tv_name.setBackgroundResource( R.drawable.shape_rectangle_white_5_stroke_main );
                } else {
                    tv_name.setTextColor( mContext.getResources( ).getColor( R.color.color_gray_text ) );
                    tv_name.setBackgroundResource( R.drawable.shape_rectangle_white_5_stroke_gray );
                }
            }
        } ).setEmptyView( getLayoutInflater( ).inflate( R.layout.view_empty, null ) );
        rv_change.setAdapter( mAdapter );
        // An empty passenger list shows the inflated empty view.
        mAdapter.setNewData( mPassengerList );

        // The involuntary panel is hidden first and shown again only in the involuntary branch
        // below.
        ll_bottom_un_voluntary.setVisibility( View.GONE );
        // Voluntary changes get the fee breakdown labels (total, change fee, difference) that
        // setBottomInfo fills; involuntary ones get the free-once-after-review wording instead.
        if ( mIsVoluntary ) {
            ll_bottom_voluntary.setVisibility( View.VISIBLE );
            ll_same_air_info.setVisibility( View.VISIBLE );
            tv_reason_title.setText( "自愿改签" );
            tv_reason_hint.setText( "（按航司规则收取手续费）" );
            tv_reason.setText( mReasonStr );
            tv_policy_title.setText( "不加收任何改签手续费" );
            tv_calc_total_hint.setText( "费用总计" );
            tv_calc_second_hint.setText( "改签手续费" );
            tv_calc_third_hint.setText( "差价" );
        } else {
            ll_bottom_un_voluntary.setVisibility( View.VISIBLE );

            tv_reason_title.setText( "非自愿改签" );
            tv_reason_hint.setText( "（审核通过后可免费改签一次）" );
            tv_reason.setText( mReasonStr );
            tv_policy_title.setText( "不加收任何改签手续费" );
            tv_policy_content.setText( "提交审核，符合规定免费更改一次" );
        }

        // The insurance request runs asynchronously; setBottomInfo runs at once with the current
        // fee state, which at this point is still WAIT_CONFIRM.
        getInsurancesList( );

        setBottomInfo( );
    }

    @Override
    public int setContentViewResId( ) {
        immersionBar.statusBarDarkFont( true )
                .statusBarColor( R.color.white )
                .navigationBarColor( R.color.black )
                .init( );
        return R.layout.activity_apply_change_global_flight_confirm_v2;
    }

    @Override
    public void onClickListener( View v ) {
        super.onClickListener( v );
        switch ( v.getId( ) ) {
            case R.id.back_image_value:
                finish( );
                break;
            case R.id.cl_title:
                ll_origin_info.setVisibility( ll_origin_info.getVisibility( ) == View.VISIBLE ? View.GONE : View.VISIBLE );
                rotateArrow( iv_title, ll_origin_info.getVisibility( ) == View.VISIBLE );
                break;
            case R.id.tv_calc_detail:
                showConfirmDialog( );
                break;
            case R.id.btn_next:
                showConfirmDialog( );
                break;
        }
    }

    @SuppressLint( "SetTextI18n" )
    private void getChangeFee( TicketOrderEntity newOrder ) {
        try {
            showLoading( "加载中..." );
            NetManager.getNet( ).requestCalcChange( mChangeOrderId, "APPLY_CHANGE", GsonUtil.objectToString( newOrder ) )
                    .subscribeOn( Schedulers.io( ) )
                    .observeOn( AndroidSchedulers.mainThread( ) )
                    .subscribe( new ConsumerMy<BaseApiEntity< CalcChangeModel >>( ) {
                        @Override
                        public void _onError( int code, String msg ) {
                            super._onError( code, msg );
                            onErrorStr( msg );
                            hideLoading( );
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity< CalcChangeModel > calcChangeModelBaseApiEntity ) {
                            super._onSuccess( calcChangeModelBaseApiEntity );
                            hideLoading( );
                            CalcChangeModel model = calcChangeModelBaseApiEntity.getData( );
                            if ( model != null ) {
                                mOperation = "WAIT_CONFIRM";
                                if ( TextUtils.equals( model.getOperation( ), "HAS_CONFIRM" ) ) {
                                    mOperation = model.getOperation( );
                                    mChangeFee = model.getChangeFee( );
                                    mDiffAmount = model.getDiffAmount( );
                                }

                                setBottomInfo( );
                            }
                        }
                    } );
        } catch ( Exception e ) {
            e.printStackTrace( );
            onErrorStr( e.getMessage( ) );
        }

    }

    /**
     * Amount due for all passengers: on the same airline, change fees plus price differences;
     * otherwise the full new ticket price from mPreOrderModel, or 0 without a pre-order. Example:
     * same airline, fee 200, difference 500, 2 passengers gives 400 + 1000 = 1400.
     */
    private int calcTotalAmount( ) {
        int totalAmount = 0;
        if ( isSameAirLine ) {
            totalAmount = calcTotalChangeAmount( ) + calcTotalDiffAmount( );
        } else {
            if ( mPreOrderModel != null ) {
                totalAmount = calcNewAmount( mPreOrderModel );
            }
        }

        return totalAmount;
    }

    /**
     * 改签手续费
     *
     * @return
     */
    private int calcTotalChangeAmount( ) {
        // Fee times passenger count, e.g. 200 with 3 passengers gives 600; an empty list gives 0.
        int totalAmount = 0;
        if ( CollectionUtils.isNotEmpty( mPassengerList ) ) {
            totalAmount = mChangeFee * mPassengerList.size( );
        }

        return totalAmount;
    }

    /**
     * 差价
     *
     * @return
     */
    private int calcTotalDiffAmount( ) {
        // Same pattern for the per-passenger price difference; a negative difference yields a
        // negative total.
        int totalAmount = 0;
        if ( CollectionUtils.isNotEmpty( mPassengerList ) ) {
            totalAmount = mDiffAmount * mPassengerList.size( );
        }

        return totalAmount;
    }

    /**
     * Amount tied to the old ticket, negative when money goes back. After a previous change it
     * nets refund against fee and difference per passenger, e.g. refund 300, fee 100, difference
     * 50, 2 passengers gives -600 + 200 + 100 = -300. Otherwise it is minus the refund once the
     * server has confirmed, and 0 while still WAIT_CONFIRM.
     */
    private int calcOldAmount( ) {
        int totalAmount = 0;
        if ( mHasChange ) {
            totalAmount = 0 - mRefundFee * mPassengerList.size( ) + mChangeFee * mPassengerList.size( ) + mDiffAmount * mPassengerList.size( );
        } else {
            if ( TextUtils.equals( mOperation, "HAS_CONFIRM" ) ) {
                totalAmount = 0 - mRefundFee * mPassengerList.size( );
            }
        }
        return totalAmount;
    }

    @SuppressLint( "SetTextI18n" )
    private void setBottomInfo( ) {
        String totalAmountStr = "费用待确认", changeAmountStr = "待确认", diffAmountStr = "待确认", newAmount = "", oldAmount = "", submitButtonStr = "", policyStr = "";
        // After a previous change the new ticket price is shown, the old ticket amount stays
        // pending and the button asks for review.
        if ( mHasChange ) {
            newAmount = StringUtils.formatRMBSymbol( calcNewAmount( mPreOrderModel ) );
            oldAmount = "待确认";
            submitButtonStr = "提交改签审核";
            policyStr = "提交审核，按航空公司规定收费";
        } else {
            if ( mIsVoluntary ) {
                // Different airline: the new ticket is paid in full and the old ticket refunded
                // separately; the refund figure shows only once the server has confirmed,
                // otherwise the button says the refund follows review and the old amount reverts
                // to pending.
                if ( !isSameAirLine ) {
                    int newAmountInt = calcNewAmount( mPreOrderModel );
                    int oldAmountInt = calcOldAmount( );
                    newAmount = StringUtils.formatRMBSymbol( newAmountInt );
                    oldAmount = StringUtils.formatRMBSymbol( oldAmountInt );
                    policyStr = "";
                    if ( TextUtils.equals( mOperation, "HAS_CONFIRM" ) ) {
                        submitButtonStr = "支付新机票" + newAmount + "\n原机票退款" + oldAmount + "后续将退回至原账户";
                    } else {
                        submitButtonStr = "支付新机票" + newAmount + "\n原机票退款审核确认后将退回至原账户";
                        oldAmount = "待确认";
                    }

                } else {
                    // Same airline, confirmed: fee 200, difference 500 and 2 passengers show total
                    // 1400, fee 400, difference 1000 and a button offering to pay the formatted
                    // 1400; unconfirmed keeps the placeholders and asks for review.
                    if ( TextUtils.equals( mOperation, "HAS_CONFIRM" ) ) {//已确认
                        int totalAmount = calcTotalAmount( );
                        totalAmountStr = StringUtils.formatRMBSymbol( totalAmount );
                        changeAmountStr = StringUtils.formatRMBSymbol( calcTotalChangeAmount( ) );
                        diffAmountStr = StringUtils.formatRMBSymbol( calcTotalDiffAmount( ) );
                        submitButtonStr = "提交改签，支付" + StringUtils.formatRMBSymbol( totalAmount );
                        policyStr = "按航空公司规定收费";
                    } else {
                        submitButtonStr = "提交改签审核";
                        policyStr = "提交审核，按航空公司规定收费";
                    }
                }
            } else {
                // Involuntary changes show no amounts here; they always go to review with the
                // free-change wording.
                submitButtonStr = "提交改签审核";
                policyStr = "提交审核，符合规定免费更改一次";
            }
        }
        // All seven views are written on every call, so text left from an earlier state is always
        // overwritten.
        tv_calc_total.setText( totalAmountStr );
        tv_calc_second.setText( changeAmountStr );
        tv_calc_third.setText( diffAmountStr );
        tv_new_amount.setText( newAmount );
        tv_old_amount.setText( oldAmount );
        btn_next.setText( submitButtonStr );
        tv_policy_content.setText( policyStr );
    }

    @SuppressLint( "SetTextI18n" )
    private View getConnectFlightInfoView( ConnectFlightBooking booking, ConnectFlightBooking nextBooking ) {
        View view = getLayoutInflater( ).inflate( R.layout.view_internation_connect_info, null );
        TextView tv_city = view.findViewById( R.id.tv_city );
        TextView tv_time = view.findViewById( R.id.tv_time );
        TextView tv_build = view.findViewById( R.id.tv_build );
        TextView tv_next_day = view.findViewById( R.id.tv_next_day );

        String cityStr = "";
        // Connect cities are comma-joined: a leading comma is added per item and the first one
        // removed, so [A, B] becomes "A,B".
        if ( CollectionUtils.isNotEmpty( booking.getConnectCityList( ) ) ) {
            List<String> connectCityList = booking.getConnectCityList( );
            String cityConnectStr = "";
            for ( String item : connectCityList ) {
                cityConnectStr += "," + item;
            }
            cityConnectStr = cityConnectStr.replaceFirst( ",", "" );
            cityStr = cityConnectStr;
        }
        tv_city.setText( cityStr );

        // The layover runs from this leg's arrival to the next leg's departure, both parsed as
        // yyyy-MM-dd HH:mm in the device time zone; arrival 10:30 and departure 13:45 on the same
        // date give 195 minutes, and Math.abs keeps the value positive. If either string fails to
        // parse, tv_time keeps the layout's text.
        String arrTime = booking.getArrDate( ) + " " + booking.getArrTime( );
        String depTime = nextBooking.getDepDate( ) + " " + nextBooking.getDepTime( );
        long arrLong = 0, depLong = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );

            Date arrDate = sdf.parse( arrTime );
            arrLong = arrDate.getTime( );

            Date depDate = sdf.parse( depTime );
            depLong = depDate.getTime( );

            String minuteStr = DateUtils.minutesTohours( Math.abs( DateUtils.getOffsetMinutes( depLong, arrLong ) ) );
            tv_time.setText( "停留" + minuteStr );
        } catch ( ParseException e ) {
            e.printStackTrace( );
        }

        // Airport name plus terminal, with the terminal omitted when empty, are compared across
        // the two legs; any difference makes tv_build visible.
        String arrStr = booking.getArrAirportName( ) + ( TextUtils.isEmpty( booking.getArrTerm( ) ) ? "" : booking.getArrTerm( ) );
        String depStr = nextBooking.getDepAirportName( ) + ( TextUtils.isEmpty( nextBooking.getDepTerm( ) ) ? "" : nextBooking.getDepTerm( ) );
        if ( !TextUtils.equals( arrStr, depStr ) ) {
            tv_build.setVisibility( View.VISIBLE );
        }
        // tv_next_day appears when the two legs' departure dates differ; this leg's arrival date
        // is not part of the check.
        if ( !TextUtils.equals( booking.getDepDate( ), nextBooking.getDepDate( ) ) ) {
            tv_next_day.setVisibility( View.VISIBLE );
        }

        return view;
    }

    /**
     * Fetches a token for the WX_PAY channel and passes it, with every double quote removed,
     * together with the pay order number to WXUtils.openWXMPPay. The loading indicator is hidden
     * on success, on error and when building the request throws.
     */
    public void requestDeToken( PayOrderEntity model ) {
        try {
            showLoading( "加载中..." );
            NetManager.getNet( ).requestDeToken( )
                    .subscribeOn( Schedulers.io( ) )
                    .observeOn( AndroidSchedulers.mainThread( ) )
                    .subscribe( new ConsumerMy<BaseApiEntity>( ) {
                        @Override
                        public void _onError( int code, String msg ) {
                            super._onError( code, msg );
                            hideLoading( );
                            onErrorStr( msg );
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity baseApiEntity ) {
                            super._onSuccess( baseApiEntity );
                            hideLoading( );
                            String token = ( String ) baseApiEntity.getData( );
                            WXUtils.openWXMPPay( token.replaceAll( "\"", "" ), model.getPayOrderNo( ) );
                        }
                    } );

        } catch ( Exception e ) {
            e.printStackTrace( );
            hideLoading( );
            onErrorStr( e.getMessage( ) );
        }
    }

    /**
     * Passes the current fee state, the computed totals and the button's current text to
     * ApplyChangeFlightDialog, so the dialog repeats what setBottomInfo last showed. Totals are
     * computed at call time and so match the latest fee reply.
     */
    private void showConfirmDialog( ) {
        ApplyChangeFlightDialog dialog = new ApplyChangeFlightDialog( );
        dialog.setVoluntary( mIsVoluntary );
        dialog.setSameAirline( isSameAirLine );
        dialog.setHasChange( mHasChange );
        dialog.setOperationType( mOperation );
        dialog.setTotalAmount( calcTotalAmount( ) );
        dialog.setTotalChangeAmount( calcTotalChangeAmount( ) );
        dialog.setChangeAmount( mChangeFee );
        dialog.setTotalDiffAmount( calcTotalDiffAmount( ) );
        dialog.setDiffAmount( mDiffAmount );
        dialog.setSubmitButtonStr( btn_next.getText( ).toString( ) );
        dialog.setPassengerList( mPassengerList );
        dialog.setListener( new ApplyChangeFlightDialog.ICallBack( ) {
            @Override
            public void onConfirmListener( ) {
                // A confirmed voluntary change with no previous change must be paid: the pay-way
                // picker opens with calcTotalAmount and submits after a choice. Every other case,
                // including involuntary changes and unconfirmed fees, submits straight away with
                // the current mPayway.
                if ( mIsVoluntary && TextUtils.equals( mOperation, "HAS_CONFIRM" ) ) {
                    if ( mHasChange ) {
                        submitParams( );
                    } else {
                        showSelectPayWay( calcTotalAmount( ) );
                    }
                } else {
                    submitParams( );
                }
            }
        } );
        // The dialog is read back through a WeakReference and shown under the tag
        // ApplyChangeFlightDialog; the local variable still holds it, so get returns it here.
        WeakReference weakReference = new WeakReference( dialog );
        ( ( ApplyChangeFlightDialog ) weakReference.get( ) ).show( getSupportFragmentManager( ), "ApplyChangeFlightDialog" );
    }

    /**
     * Assembles the request body and hands it to submitRequest. The phone is read from et_phone,
     * so edits made on screen are sent, while the contact name stays the one from the old flight.
     * Totals are recomputed here and reflect the fee state at the moment of confirmation.
     */
    public void submitParams( ) {
        try {
            List<String> passengerList = new ArrayList<>( );
            for ( PassengersModel item : mPassengerList ) {
                passengerList.add( item.getId( ) );
            }
            HashMap<String, Object> map = new HashMap<>( );
            map.put( "changeOrderId", mChangeOrderId );
            map.put( "isVoluntary", mIsVoluntary );
            map.put( "changeReason", mReasonStr );
            map.put( "mark", mRemarkStr );
            map.put( "totalAmount", calcTotalAmount( ) );
            map.put( "isSameAirLine", isSameAirLine );
            map.put( "operation", mOperation );
            map.put( "contactName", mContactName );
            map.put( "contactPhone", et_phone.getText( ).toString( ) );

            // bookingIds lists every pre-order id in order; an empty list is sent when no
            // pre-order was passed in.
            List<String> preOrderList = new ArrayList<>( );
            for ( TicketOrderEntity item : mPreOrderList ) {
                preOrderList.add( item.getId( ) );
            }
            map.put( "bookingIds", preOrderList );

            List<String> insuranceIdList = new ArrayList<>( );
            if ( CollectionUtils.isNotEmpty( mSelectInsuranceList ) ) {
                boolean isInsurance = false;//是否选了该保险
                // Insurance ids are sent only when a selected insurance's name contains this exact
                // string. The ids then come from the list fetched by getInsurancesList, those whose
                // name a selected one has. If that request has not returned yet, the list is
                // empty and no ids are sent.
                for ( InsuranceEntity item : mSelectInsuranceList ) {
                    if ( item.getName( ).contains( "中航信航空意外保险" ) )
                        isInsurance = true;
                }
                if ( isInsurance ) {
                    if ( CollectionUtils.isNotEmpty( mInsuranceList ) ) {
                        // The break adds each catalogue entry at most once even if several
                        // selected entries share its name, and ids follow the catalogue's order.
                        for ( InsuranceEntity item : mInsuranceList ) {
                            for ( InsuranceEntity selected : mSelectInsuranceList ) {
                                if ( TextUtils.equals( selected.getName( ), item.getName( ) ) ) {
                                    insuranceIdList.add( item.getId( ) );
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            map.put( "insuranceIds", insuranceIdList );

            // passengerIds holds each passenger's id in list order.
            List<String> idList = new ArrayList<>( );
            for ( PassengersModel item : mPassengerList ) {
                idList.add( item.getId( ) );
            }
            map.put( "passengerIds", idList );

            // connectFlight is sent as a one-element list holding the new flight's connect legs
            // and, when a pre-order exists, the first pre-order id as bookingId.
            List<Map> listMap = new ArrayList<>( );
            Map internationalNewFlightBooking = new HashMap( );
            internationalNewFlightBooking.put( "connectFlight", mNewFlightModel.getConnectFlight( ) );
            if ( CollectionUtils.isNotEmpty( mPreOrderList ) ) {
                internationalNewFlightBooking.put( "bookingId", mPreOrderList.get( 0 ).getId( ) );
            }
            listMap.add( internationalNewFlightBooking );
            map.put( "connectFlight", listMap );

            submitRequest( map );
        } catch ( Exception e ) {
            e.printStackTrace( );
            onErrorStr( e.getMessage( ) );
        }
    }

    /**
     * Sends the change order with the chosen pay channel and the map as JSON. On non-null data it
     * first records the pre-order list against the returned pay order number through
     * requestSaveRule, without waiting for that call, then either opens external payment
     * (voluntary, confirmed, no previous change) or reports success. Null data only hides the
     * loading indicator.
     */
    private void submitRequest( HashMap<String, Object> map ) {
        try {
            showLoading( "加载中..." );

            NetManager.getNet( ).submitInternationChangeOrder( mPayway, GsonUtil.objectToString( map ) )
                    .subscribeOn( Schedulers.io( ) )
                    .observeOn( AndroidSchedulers.mainThread( ) )
                    .subscribe( new ConsumerMy<BaseApiEntity< PayOrderEntity >>( ) {
                        @Override
                        public void _onError( int code, String msg ) {
                            super._onError( code, msg );
                            onErrorStr( msg );
                            hideLoading( );
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity< PayOrderEntity > baseApiEntity ) {
                            super._onSuccess( baseApiEntity );
                            hideLoading( );
                            PayOrderEntity data = baseApiEntity.getData( );
                            if ( data != null ) {
                                String str = data.getPayInfo( );
                                requestSaveRule( data.getPayOrderNo( ), GsonUtil.objectToString( mPreOrderList ) );
                                if ( mIsVoluntary && TextUtils.equals( mOperation, "HAS_CONFIRM" ) && !mHasChange ) {
                                    openThirdPay( data );
                                } else {
                                    submitSuc( );
                                }
                            }
                        }
                    } );
        } catch ( Exception e ) {
            e.printStackTrace( );
        }
    }

    /**
     * Shows a success toast and opens MainActivity with TYPE 100 and POSITION 1.
     */
    private void submitSuc( ) {
        ToastUtil.showShortToast( "提交成功" );
        Intent intent = new Intent( mContext, MainActivity.class );
        intent.putExtra( "TYPE", 100 );
        intent.putExtra( "POSITION", 1 );
        startActivity( intent );
    }

    /**
     * Both callbacks only defer to the base consumer, so a failure of this call shows no message
     * and does not affect the submit flow that started it.
     */
    public void requestSaveRule( String orderId, String insuranceList ) {
        try {
            NetManager.getNet( ).requestSaveOrderRule( orderId, insuranceList )
                    .subscribeOn( Schedulers.io( ) )
                    .observeOn( AndroidSchedulers.mainThread( ) )
                    .subscribe( new ConsumerMy<BaseApiEntity>( ) {
                        @Override
                        public void _onError( int code, String msg ) {
                            super._onError( code, msg );
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity baseApiEntity ) {
                            super._onSuccess( baseApiEntity );

                        }
                    } );
        } catch ( Exception e ) {
            e.printStackTrace( );
        }
    }

    @Override
    public void onResume( ) {
        super.onResume( );
        if ( mPayInfoModel != null ) {
            Intent intent = new Intent( this, PayStatusActivity.class );
            intent.putExtra( "TYPE", mPayInfoModel.getPayWay( ) );
            intent.putExtra( "TRAFFIC", Constans.FLIGHT );
            startActivity( intent );
        }
        mPayInfoModel = null;
    }

    /**
     * Full price of the new ticket for all passengers: each fee item's price times the passenger
     * count, plus the first selected insurance's price times the count. Example: items 1000 and
     * 150, insurance 30, 2 passengers give 2300 + 60 = 2360. A null model gives 0 even when
     * insurance is selected.
     */
    private int calcNewAmount( TicketOrderEntity model ) {
        int totalAmount = 0, newAmount = 0, insuranceAmount = 0;
        if ( model != null ) {
            if ( CollectionUtils.isNotEmpty( model.getFeeItems( ) ) ) {
                List< TicketOrderEntity.FeeItemsBean > feeItemList = model.getFeeItems( );
                for ( TicketOrderEntity.FeeItemsBean feeItem : feeItemList ) {
                    newAmount += feeItem.getItemPrice( ) * mPassengerList.size( );
                }
            }

            if ( CollectionUtils.isNotEmpty( mSelectInsuranceList ) ) {
                insuranceAmount += mSelectInsuranceList.get( 0 ).getPrice( ) * mPassengerList.size( );
            }

            totalAmount = newAmount + insuranceAmount;
        }
        return totalAmount;
    }

    /**
     * Offers the pay ways held by App; the chosen one replaces mPayway and the order is submitted.
     * With no pay ways available no dialog opens and nothing is submitted.
     */
    private void showSelectPayWay( int price ) {
        App application = ( App ) getApplicationContext( );
        List<String> payWyas = application.getPayWyas( );
        if ( CollectionUtils.isNotEmpty( payWyas ) ) {
            OrderBookDialog orderBookDialog = new OrderBookDialog( this );
            orderBookDialog.builder( ).setCancelable( true ).setPayWays( payWyas ).setPrice( price ).setOntemClickListener( new OrderBookDialog.OntemClickListener( ) {
                @Override
                public void onClick( String s ) {
                    mPayway = s;
                    submitParams( );
                }

            } ).show( );
        }
    }

    /**
     * Loads the flight insurance catalogue into mInsuranceList for the name-to-id match in
     * submitParams. An empty reply keeps the previous list; an error is shown as a message.
     */
    private void getInsurancesList( ) {
        try {
            NetManager.getNet( ).requestInsurances( Constans.FLIGHT )
                    .subscribeOn( Schedulers.io( ) )
                    .observeOn( AndroidSchedulers.mainThread( ) )
                    .subscribe( new ConsumerMy<BaseApiEntity< List< InsuranceEntity > >>( ) {
                        @Override
                        public void _onError( int code, String msg ) {
                            super._onError( code, msg );
                            onErrorStr( msg );
                        }

                        @Override
                        public void _onSuccess( BaseApiEntity< List< InsuranceEntity > > insuranceEntityBaseApiEntity ) {
                            super._onSuccess( insuranceEntityBaseApiEntity );
                            List< InsuranceEntity > list = insuranceEntityBaseApiEntity.getData( );
                            if ( CollectionUtils.isNotEmpty( list ) ) {
                                mInsuranceList.clear( );
                                mInsuranceList.addAll( list );
                            }
                        }
                    } );
        } catch ( Exception e ) {
            e.printStackTrace( );
            onErrorStr( e.getMessage( ) );
        }
    }

    /**
     * 打开支付宝或微信
     *
     * @param model
     */
    private void openThirdPay( PayOrderEntity model ) {
        // The pay order is stored first so onResume can follow up; ALI_PAY then asks before
        // launching the URI built by ValueUtils.getAlipayStr, WX_PAY goes through requestDeToken,
        // and any other pay way does nothing further.
        mPayInfoModel = model;
        if ( model != null ) {
            String payWay = model.getPayWay( );
            if ( payWay.equals( "ALI_PAY" ) ) {
                new AlertIOSDialog( mContext ).builder( ).setTitle( "提示" ).setMsg( "是否打开支付宝支付？" ).setPoBtn( "打开", new View.OnClickListener( ) {
                    @Override
                    public void onClick( View v ) {
                        String str = model.getPayInfo( );
                        Intent intent = new Intent( Intent.ACTION_VIEW );
                        Uri url = Uri.parse( ValueUtils.getAlipayStr( str ) );
                        // Launched in a new task; if no app handles the URI, a toast reports the
                        // app as missing instead of the activity crashing.
                        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                        intent.setData( url );
                        try {
                            startActivity( intent );
                        } catch ( ActivityNotFoundException e ) {
                            ToastUtil.showShortToast( "未安装支付宝" );
                        }
                    }
                } ).setNeBtn( "取消", new View.OnClickListener( ) {
                    @Override
                    public void onClick( View v ) {
                        // Cancelling goes straight to the payment status screen without opening
                        // the payment app.
                        if ( mPayInfoModel != null ) {
                            Intent intent = new Intent( mContext, PayStatusActivity.class );
                            intent.putExtra( "TYPE", mPayInfoModel.getPayWay( ) );
                            intent.putExtra( "TRAFFIC", Constans.FLIGHT );
                            startActivity( intent );
                        }
                    }
                } ).show( );


            } else if ( payWay.equals( "WX_PAY" ) ) {
                requestDeToken( model );
            }
        }
    }

    @Override
    public void setFeature( ) {
        super.setFeature( );
        supportRequestWindowFeature( Window.FEATURE_NO_TITLE );
    }

}
