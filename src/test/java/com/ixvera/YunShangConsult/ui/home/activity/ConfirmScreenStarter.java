package com.ixvera.YunShangConsult.ui.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the confirm screen opened with the extras given as -D properties, printing
 * what it shows. Not in the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmScreenStarter {

    @Test
    public void start() {
        print(HomeConsultOrderConfirmActivityTest.open(System.getProperty("index", "1"), Integer.getInteger("checkType", 1),
                Integer.getInteger("orderType", 0), System.getProperty("indexPackageID"), null).getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
