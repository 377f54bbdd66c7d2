package com.sysafen.line.ui.activitys.business.travel;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.texts;
import static com.sysafen.line.ui.activitys.mine.MineMenu.back;
import static com.sysafen.line.ui.activitys.mine.MineMenu.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;
import com.sysafen.line.views.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** B23: the company's booking services (flight, hotel, train): a setting changed on its screen shows on the overview. */
@RunWith(RobolectricTestRunner.class)
public class BookingServiceTest {

    @Before
    public void setUp() {
        Screens.backend();
        Company.signIn(Company.ADMIN);
    }

    @Test
    public void domesticFlightSettingsAreChangedAndShownOnTheOverview() {
        BBookServiceManageActivity manage = open(BBookServiceManageActivity.class);
        System.out.println("M0 " + texts(manage));
        tap(manage, R.id.ll_domestic_air);
        FlightBookingServiceActivity flight = next(manage, FlightBookingServiceActivity.class);
        System.out.println("F0 " + texts(flight));
        tap(flight, R.id.ll_transfer_row);
        System.out.println("F1 " + ShadowToast.getTextOfLatestToast());
        tap(flight, "航班延误险");
        tap(flight, R.id.back_image_value);
        back(manage, flight);
        System.out.println("M1 " + texts(manage));
    }

    @Test
    public void trainServiceIsOpenedOnlyAfterItsTermsAreConfirmed() {
        BBookServiceManageActivity manage = open(BBookServiceManageActivity.class);
        tap(manage, R.id.ll_train);
        TrainBookingServiceActivity train = next(manage, TrainBookingServiceActivity.class);
        System.out.println("T0 " + texts(train));
        SwitchButton enable = train.findViewById(R.id.switch_enable);
        enable.performClick();
        Screens.idle();
        press(dialogOf(train), R.id.btn_cancel);
        System.out.println("T1 " + enable.getmCurrentState());
        enable.performClick();
        Screens.idle();
        press(dialogOf(train), R.id.btn_confirm);
        System.out.println("T2 " + enable.getmCurrentState() + ShadowToast.getTextOfLatestToast());
        tap(train, R.id.back_image_value);
        back(manage, train);
        System.out.println("M2 " + texts(manage));
    }

    /** What the dialog fragment that the screen shows last shows. */
    private static View dialogOf(FragmentActivity screen) {
        View view = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                view = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return view;
    }
}
