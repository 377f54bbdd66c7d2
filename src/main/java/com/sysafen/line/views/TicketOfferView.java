/*
 * Shows a vertical list of fare offer rows inside a container inflated from view_ticket_offer.
 * setDataView clears that container and adds one inflated row per entity, filling in the price,
 * seat count, cabin/discount/baggage line and tag chips. Taps on a row, on its tip label and on
 * its tag area go to the single TaxFeeListener. Each click handler reads the listener field when
 * the tap happens, so setTaxFeeListener can be called before or after setDataView. A constructor
 * must have run first, because it creates the inflater and contentView that setDataView uses.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOfferEntity;

import java.util.List;

public class TicketOfferView extends LinearLayout {

    private Context mContext;

    /**
     * Row container found inside view_ticket_offer, and the only place setDataView adds rows; a
     * row-local variable of the same name must not be confused with it.
     */
    private LinearLayout contentView;
    private LayoutInflater inflater;
    private TaxFeeListener taxFeeListener;

    /**
     * Shows flowLayout only when the list has at least one string, and adds one item_ticket_tag
     * view per string in list order; a null or empty list hides it. Each row passes a freshly
     * inflated flowLayout, so no old chips need removing. Any exception is caught and printed, so
     * a failure partway leaves the chips added so far.
     */
    private void initFlowLayout(List<String> list, FlowLayoutView flowLayout) {
        try {
            if (list != null && list.size() > 0) {
                flowLayout.setVisibility(VISIBLE);
                for (String s : list) {
                    // Inflating with a null root means the layout_ attributes on item_ticket_tag's
                    // root are not applied; the flow layout gives the chip its own params.
                    View tagView = inflater.inflate(R.layout.item_ticket_tag, null);
                    ((TextView) tagView.findViewById(R.id.title_value)).setText(s);
                    flowLayout.addView(tagView);
                }
            } else {
                flowLayout.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every existing row first, so each call replaces the list; a null or empty list leaves
     * the view empty.
     */
    public void setDataView(List<TicketOfferEntity> list) {
        contentView.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TicketOfferEntity ticketOfferEntity = list.get(i);

                View itemView = inflater.inflate(R.layout.item_ticket_offer_view, null);

                LinearLayout contentView = itemView.findViewById(R.id.content);

                TextView tipView = itemView.findViewById(R.id.tip_value);

                if (ticketOfferEntity.isOptimal()) {
                    tipView.setVisibility(VISIBLE);
                } else {
                    tipView.setVisibility(GONE);
                }

                TextView titleView = itemView.findViewById(R.id.business_travel_optimization_value);

                TextView civilPriceView = itemView.findViewById(R.id.price_value);

                // Non-gov offers show getPubPrice and gov offers show getCivilPrice, both prefixed
                // with ¥; e.g. isGov false, pubPrice "850" gives "¥850".
                civilPriceView.setText(!ticketOfferEntity.isGov() ? String.format("¥%s", ticketOfferEntity.getPubPrice())
                        : String.format("¥%s", ticketOfferEntity.getCivilPrice()));

                TextView ticketValueView = itemView.findViewById(R.id.ticket_value);

                // Counts above 9 read "有票"; anything else shows the exact number, e.g. 3 gives
                // "剩3张" and 0 gives "剩0张".
                ticketValueView.setText(ticketOfferEntity.getSeatNum() > 9
                        ? "有票" : String.format("剩%s张", ticketOfferEntity.getSeatNum()));

                TextView paramsView = itemView.findViewById(R.id.params_value);

                String title = ticketOfferEntity.getTitle();

                // Any title containing the substring is replaced as a whole. A null title throws
                // NullPointerException here.
                if (title.contains("商旅优选")) {
                    title = "超值优选经济舱";
                }

                titleView.setText(title);

                // Tested after the rename above, so only an exact title match turns on the
                // no-discount text for Y and W cabins.
                boolean fullPriceEconomy = "全价经济舱".equals(title);

                String cabinType = ticketOfferEntity.getCabinType();

                String discount = ticketOfferEntity.getDiscount();

                int baggage = ticketOfferEntity.getBaggage();

                // Only Y and W drop the discount when fullPriceEconomy is set. For C and F both
                // branches give the same text. Any other cabin type gives an empty line. Example: Y,
                // discount "8.5", baggage 20 -> "经济舱8.5折   |  行李额20kg".
                paramsView.setText("Y".equals(cabinType) ? fullPriceEconomy ? String.format("经济舱   |  行李额%skg", baggage)
                                : String.format("经济舱%s折   |  行李额%skg", discount, baggage)
                        : "C".equals(cabinType) ? fullPriceEconomy ? String.format("商务舱%s折   |  行李额%skg", discount, baggage)
                        : String.format("商务舱%s折   |  行李额%skg", discount, baggage)
                        : "F".equals(cabinType) ? fullPriceEconomy ? String.format("头等舱%s折   |  行李额%skg", discount, baggage)
                        : String.format("头等舱%s折   |  行李额%skg", discount, baggage)
                        : "W".equals(cabinType) ? fullPriceEconomy ? String.format("经济舱   |  行李额%skg", baggage)
                        : String.format("经济舱%s折   |  行李额%skg", discount, baggage) : "");


                List<String> tags = ticketOfferEntity.getTags();

                FlowLayoutView flowLayout = itemView.findViewById(R.id.flow_layout_value);

                // A tap on the tag area reports only the entity's optimalReason string, not the
                // entity.
                flowLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (taxFeeListener != null) {
                            taxFeeListener.onTaxFeeListener(ticketOfferEntity.getOptimalReason());
                        }
                    }
                });

                initFlowLayout(tags, flowLayout);

                // A tap anywhere on the row passes the whole entity to onItemListener.
                itemView.findViewById(R.id.root_view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (taxFeeListener != null) {
                            taxFeeListener.onItemListener(ticketOfferEntity);
                        }
                    }
                });

                // The tip is visible only for optimal offers, so in practice only those can
                // trigger onTipListener.
                tipView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (taxFeeListener != null) {
                            taxFeeListener.onTipListener(ticketOfferEntity);
                        }
                    }
                });

                // this. targets the field container; without it the row would go into the
                // row-local content layout declared above.
                this.contentView.addView(itemView);
            }
        }
    }

    /**
     * Rows already built pick up the new listener, because their handlers read the field at tap
     * time; passing null silences all three callbacks.
     */
    public void setTaxFeeListener(TaxFeeListener taxFeeListener) {
        this.taxFeeListener = taxFeeListener;
    }

    public interface TaxFeeListener {

        void onItemListener(TicketOfferEntity ticketOfferEntity);

        void onTipListener(TicketOfferEntity ticketOfferEntity);

        void onTaxFeeListener(String optimalReason);

    }

    public TicketOfferView(Context context) {
        this(context, null);
    }

    public TicketOfferView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflated layout is added as the only child of this vertical LinearLayout; contentView
     * must be set here before any setDataView call.
     */
    public TicketOfferView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_ticket_offer, null);
        contentView = view.findViewById(R.id.content_view);
        addView(view);
    }
}
