/*
 * Screen that collects the client's details and sex and sends them to order/userData. Through
 * saveForResult it finishes with result 102, with every field as an extra and the server's id
 * under userDataId. A refused reply keeps it open and shows the server's msg as a toast.
 */
package com.ixvera.YunShangConsult.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ixvera.YunShangConsult.R;
import com.ixvera.YunShangConsult.common.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息, handed back with result 102
 */
public class HomeConsultOrderConfirmUserInfoActivity extends BaseActivity {

    //etUserInfo's extras
    private static final String[] KEYS = {"userName", "userAge", "userPhone", "userCode", "emergencyName", "emergencyPhone", "emergencyRelation"};

    /**
     * These ids must stay in the order of KEYS, because onClick pairs them by index: the first
     * EditText goes under userName and the fourth under userCode.
     */
    @BindViews({R.id.et_name, R.id.et_age, R.id.et_phone, R.id.et_code, R.id.et_emergency_name, R.id.et_emergency_phone, R.id.et_emergency_relation})
    List<EditText> etUserInfo;
    @BindView(R.id.rb_man)
    RadioButton rbMan;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_confirm_user_info;
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        // Loops over KEYS.length, so etUserInfo needs at least that many views or get(i) throws.
        for (int i = 0; i < KEYS.length; i++) {
            params.put(KEYS[i], etUserInfo.get(i).getText().toString());
        }
        //性别 1 男, 2 女
        params.put("userSex", rbMan.isChecked() ? "1" : "2");
        saveForResult("order/userData", params, "userDataId", 102);
    }
}
