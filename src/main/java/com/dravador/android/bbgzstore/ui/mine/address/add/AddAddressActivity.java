/*
 * Shows a form for a delivery contact, phone number, region and street detail, and either creates
 * a new address or edits one passed in through the starting Intent. initTitle reads the Intent
 * extras into title, isFirstAddAddress and address, and initView depends on address already being
 * read when it fills the form. initData asks the presenter for region data, and the reply rebuilds
 * the picker popup. Closing the popup copies the chosen region codes into areas and the names into
 * areasName. On save the inputs are checked in order, then address picks the add or update
 * presenter call, and each success callback sets RESULT_OK and finishes.
 */
package com.dravador.android.bbgzstore.ui.mine.address.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.AddressBean;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.AddressCodeBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.picker.AddressClickListener;
import com.dravador.android.bbgzstore.widget.picker.AddressPickerView;
import com.dravador.android.bbgzstore.widget.title.TitleLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

/**
 * 添加收货地址界面
 */
public class AddAddressActivity extends BaseActivity<AddAddressContract.Presenter> implements AddAddressContract.View {

    /**
     * Views injected by the generated binding class from the layout given by getLayoutId; they
     * stay null until that binding runs and are set back to null by unbind.
     */
    @BindView(R.id.title)
    TitleLayout titleLayout;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_address)
    MaterialEditText etAddress;
    @BindView(R.id.iv_select_addr)
    TextView ivSelectAddr;
    @BindView(R.id.et_address_detail)
    MaterialEditText etAddressDetail;
    @BindView(R.id.tb_set_normal_address)
    ToggleButton setNormalAddress;
    @BindView(R.id.rl_default_add)
    RelativeLayout rlDefaultAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    //传递标题参数
    public static final String Extra_Title = "title";
    //传递传入的数据
    public static final String Extra_Data = "Extra_Data";
    //用来标记是否是添加第一个收货地址
    public static final String Extra_IS_FIRST_ADD = "isFirstAdd";

    /**
     * Title text taken from the Extra_Title extra and shown in the title bar.
     */
    private String title;
    /**
     * When true, getIsDefault returns "1" whatever the toggle shows, so the first saved address is
     * always marked as the default.
     */
    private boolean isFirstAddAddress;
    /**
     * Non-null only when an existing address was passed in; it switches the screen from adding to
     * editing and supplies the id and version for the update request.
     */
    private AddressBean.DataBean.RecordsBean address;//被修改的地址数据

    /**
     * Replaced by each initAddressPickerPop call, so the region button always opens the most
     * recently built popup.
     */
    private PopupWindow addressPickerPop;
    /**
     * Region codes sent to the server in the order province, city, district; they start as empty
     * strings and are filled from the edited address or from the picker.
     */
    private String[] areas = {"", "", ""};
    /**
     * Display names at the same indexes as areas, used only to build the text in etAddress.
     */
    private String[] areasName = {"", "", ""};

    @Override
    protected AddAddressContract.Presenter createPresenter() {
        // The presenter keeps this activity as its view and calls back into it with request
        // results.
        return new AddAddressPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        // Any extra may be missing: a missing title gives null, a missing flag gives false, and a
        // missing address leaves the screen in add mode.
        title = intent.getStringExtra(Extra_Title);
        isFirstAddAddress = intent.getBooleanExtra(Extra_IS_FIRST_ADD, false);
        address = (AddressBean.DataBean.RecordsBean) intent.getSerializableExtra(Extra_Data);

        titleLayout.setTitleName(title);
        titleLayout.setLineViewVisiable(View.GONE);
    }

    @Override
    protected void initView() {
        // TYPE_NULL keeps the keyboard away from the region field, whose text is set only by
        // showAddressInfo or by the picker's dismiss listener.
        etAddress.setInputType(InputType.TYPE_NULL);
        if (address != null) {
            showAddressInfo();
        }
        // A popup is built at once with no data so the region button works before the region
        // request returns; getAddressToChooseSuccess later replaces it with a populated one.
        initAddressPickerPop(null);

        if (address != null) {
            // An address that is already the default cannot be switched off here; showAddressInfo
            // has already checked the toggle, and it is now made unclickable.
            if (address.getDefaults().equals("1")) {
                setNormalAddress.setClickable(false);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the region request whose result arrives in getAddressToChooseSuccess.
        getAddressToChoose();
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleLayout.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /***
     * 显示传入地址的信息
     */
    private void showAddressInfo() {
        etName.setText(address.getConsignee());
        etName.requestFocus();
        // Puts the cursor after the last character, e.g. a 6-character name gives selection index
        // 6.
        etName.setSelection(address.getConsignee().length());//光标移动到最后
        etPhone.setText(address.getMobile());
        etAddress.setText(address.getProvinceName() + "　" + address.getCityName() + "　" + address.getDistrictName());
        etAddressDetail.setText(address.getAddress());
        // Copying the stored codes means that saving without reopening the picker sends the
        // original region unchanged.
        areas[0] = address.getProvince();
        areas[1] = address.getCity();
        areas[2] = address.getDistrict();
        // Only the exact string "1" checks the toggle; any other value, including null, leaves it
        // unchecked.
        setNormalAddress.setChecked("1".equals(address.getDefaults()));
    }

    /**
     * 弹起地址选择框
     */
    private void initAddressPickerPop(AddressCityBean addresses) {
        View view = getLayoutInflater().inflate(R.layout.pop_address_picker, null);
        // The popup fills the screen width and takes its height from its content.
        addressPickerPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        AddressPickerView addressPickerView = (AddressPickerView) view.findViewById(R.id.address_picker_view);
        // addresses is null on the first call from initView.
        addressPickerView.setAddressData(addresses);
        addressPickerView.setListener(new AddressClickListener() {

            @Override
            public void onItemClick() {
                // Choosing an item closes the popup, which runs the dismiss listener that copies
                // the selection.
                addressPickerPop.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPickerPop.dismiss();
            }
        });
        //pop全参数设置
        addressPickerPop.setFocusable(true);
        addressPickerPop.setOutsideTouchable(true);
        addressPickerPop.setBackgroundDrawable(new BitmapDrawable());
        addressPickerPop.update();
        addressPickerPop.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        addressPickerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that the region button lowered to 0.4 before
                // showing the popup.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                // The local list named address hides the field of the same name, so the edited
                // record is not touched here. The selection is read on every dismissal, including
                // the close button and outside touches; a null or empty list leaves areas and
                // etAddress as they were, while a non-empty one is read at indexes 0 to 2, so the
                // picker has to return all three levels together.
                List<AddressCodeBean> address = addressPickerView.getAddress();
                if (address != null && address.size() > 0) {
                    //名字暂时不用传递
                    areas[0] = address.get(0).getCode();
                    areas[1] = address.get(1).getCode();
                    areas[2] = address.get(2).getCode();

                    areasName[0] = address.get(0).getName();
                    areasName[1] = address.get(1).getName();
                    areasName[2] = address.get(2).getName();

                    // Names are joined by single spaces, e.g. A, B and C become "A B C".
                    etAddress.setText(areasName[0] + " " + areasName[1] + " " + areasName[2]);
                }
            }
        });
    }

    @OnClick({R.id.iv_select_addr, R.id.tv_save})
    public void onClickView(View view) {
        // Only the two ids in the @OnClick list reach this method.
        switch (view.getId()) {
            case R.id.tv_save://保存新地址
                btnClickSaveAddress();
                break;
            case R.id.iv_select_addr:
                // Dims the window to 40% opacity and hides the keyboard, then shows the popup at
                // the bottom of the window that holds the title bar.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.4f;
                getWindow().setAttributes(params);
                hideKeyboard(etAddress);
                addressPickerPop.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method manager reports that it is active; the
        // window token comes from the view's application window.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 获取用户输入的姓名
     *
     * @return 用户输入的姓名
     */
    private String getName() {
        // Removes every space, not just the ends, so " Li Ming " becomes "LiMing"; other
        // whitespace inside the name stays.
        return etName.getText().toString().trim().replaceAll(" ", "");
    }

    /**
     * 获取用户输入的手机号
     *
     * @return 用户输入的手机号
     */
    private String getPhone() {
        // Only leading and trailing whitespace is removed; the result is checked for emptiness and
        // then by MyUtils.isMobileNO.
        return etPhone.getText().toString().trim();
    }

    /**
     * 获取用户输入的地址详述
     *
     * @return 用户输入的地址详述
     */
    private String getAddressDetail() {
        return etAddressDetail.getText().toString().trim();
    }

    /**
     * 是否是默认地址
     *
     * @return "1": 默认地址, "0": 普通地址
     */
    private String getIsDefault() {
        // Resolves as follows: a first address gives "1"; otherwise a checked toggle gives "1" and
        // an unchecked one gives "0".
        return isFirstAddAddress ? "1" : setNormalAddress.isChecked() ? "1" : "0";
    }

    /**
     * 保存新地址
     */
    public void btnClickSaveAddress() {
        // Checks run in this order and stop at the first failure with a toast: name, phone
        // present, phone format, street detail. The region codes go out as they stand in areas,
        // which are empty strings in add mode until the picker is used.
        if (TextUtils.isEmpty(getName())) {
            toast("收货人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(getPhone())) {
            toast("手机号不能为空");
            return;
        }
        if (!MyUtils.isMobileNO(getPhone())) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(getAddressDetail())) {
            toast("街道地址不能为空");
            return;
        }

        // address decides the request: null creates a new record, and anything else updates the
        // existing one.
        if (address == null) {
            addAddress();
        } else {
            updateAddress();
        }
    }

    /**
     * 获取所在地区
     */
    private void getAddressToChoose() {
        mPresenter.getAddressToChoose();
    }

    /**
     * 保存新收货地址
     */
    private void addAddress() {
        // The member id comes from the LoginUtil singleton.
        mPresenter.addAddress(LoginUtil.getInstance().getUserId(), getName(), getPhone(),
                areas[0], areas[1], areas[2], getAddressDetail(), getIsDefault());
    }

    /**
     * 更新旧收货地址
     */
    private void updateAddress() {
        // The edited record's id and version go to the presenter, with the version passed as the
        // timestamp argument.
        mPresenter.updateAddress(address.getId(), getName(), getPhone(),
                areas[0], areas[1], areas[2], getAddressDetail(), getIsDefault(),
                address.getVersion());
    }

    /***
     * 添加收货地址成功
     */
    @Override
    public void addAddressSuccess(BaseBean bean) {
        toast("添加收货地址成功");
        // RESULT_OK tells the starting screen that an address was saved before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    /***
     * 修改收货地址成功
     */
    @Override
    public void updateAddressSuccess(BaseBean bean) {
        toast("修改收货地址成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getAddressToChooseSuccess(AddressCityBean addresses) {
        // Rebuilds the popup with the server's region data, replacing the earlier popup object
        // held in addressPickerPop.
        initAddressPickerPop(addresses);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_address;
    }
}
