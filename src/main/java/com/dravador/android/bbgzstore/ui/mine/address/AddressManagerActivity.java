/*
 * Lists the member's shipping addresses and lets the user add, edit or delete them. When opened
 * with from set to "isFromOrder", it lets the user pick one for the caller instead. listdata is
 * the one list shared by the adapter and the click handlers, and getAddressListSuccess refills it
 * in place. Adding and editing happen in AddAddressActivity, started under REQUEST_EDIT. An OK
 * result from there, like a successful delete, makes the presenter load the list again instead of
 * updating it locally.
 */
package com.dravador.android.bbgzstore.ui.mine.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.AddressBean;
import com.dravador.android.bbgzstore.ui.mine.address.add.AddAddressActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.widget.dialog.DeleteAddressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's shipping addresses: add, edit, delete; opened from an order, a tap returns the
 * chosen "addressId".
 */
public class AddressManagerActivity extends BaseActivity<AddressManagerContract.Presenter> implements AddressManagerContract.View {

    /**
     * Request code for the add and edit screen. Only an OK result for this code reloads the list.
     */
    private static final int REQUEST_EDIT = 1;
    /**
     * Read once in initView from the "from" extra. It decides whether a row tap returns a result
     * or opens editing.
     */
    private boolean isFromOrder;
    /**
     * The adapter is built on this same list, so the list must be changed in place, not replaced.
     */
    private List<AddressBean.DataBean.RecordsBean> listdata = new ArrayList<>();
    private AddressAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddressManagerActivity.class));
    }

    /**
     * Starts the screen for a result. Passing "isFromOrder" as from makes a row tap return the
     * address id; any other value behaves like the plain start.
     */
    public static void start(Activity activity, String from, int requestCode) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected AddressManagerContract.Presenter createPresenter() {
        return new AddressManagerPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("地址管理");
        // A missing or null extra gives false, because equals is called on the constant.
        isFromOrder = "isFromOrder".equals(getIntent().getStringExtra("from"));
        TextView add = findViewById(R.id.tv_title_right_text);
        add.setText("新增地址");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null address opens the form for a new address.
                edit("新增地址", null);
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFromOrder) {
                    // Returns the address id under "addressId" and closes. The edit and delete
                    // buttons still work in this mode.
                    setResult(RESULT_OK, new Intent().putExtra("addressId", listdata.get(position).getId()));
                    finish();
                } else {
                    edit("编辑地址", listdata.get(position));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean.DataBean.RecordsBean item = listdata.get(position);
                // Only tv_edit and tv_delete are registered as child clicks, so any other id is
                // the delete button.
                if (view.getId() == R.id.tv_edit) {
                    edit("编辑地址", item);
                } else {
                    confirmDelete(item);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the list for the logged-in user's id.
        mPresenter.getAddressList(LoginUtil.getInstance().getUserId());
    }

    private void edit(String title, AddressBean.DataBean.RecordsBean address) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra(AddAddressActivity.Extra_Title, title);
        intent.putExtra(AddAddressActivity.Extra_Data, address);
        // Tells the add screen whether this would be the member's first address, judged from the
        // list as currently loaded. For example, an empty list sends true.
        intent.putExtra(AddAddressActivity.Extra_IS_FIRST_ADD, listdata.isEmpty());
        startActivityForResult(intent, REQUEST_EDIT);
    }

    private void confirmDelete(final AddressBean.DataBean.RecordsBean item) {
        final DeleteAddressDialog dialog = new DeleteAddressDialog(this);
        dialog.setContent("确认删除该地址?");
        dialog.getBtnCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getBtnOK().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends the address id with its version. The list is reloaded only after
                // delAddressSuccess.
                mPresenter.delAddress(item.getId(), item.getVersion());
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            mPresenter.getAddressList(LoginUtil.getInstance().getUserId());
        }
    }

    @Override
    public void getAddressListSuccess(AddressBean bean) {
        // Cleared first, so a reply with no data or no records shows an empty list.
        listdata.clear();
        if (bean.getData() != null && bean.getData().getRecords() != null) {
            listdata.addAll(bean.getData().getRecords());
        }
        // Hands the same list object back, so the adapter keeps sharing listdata.
        adapter.setNewData(listdata);
    }

    @Override
    public void delAddressSuccess(BaseBean bean) {
        toast("删除成功");
        mPresenter.getAddressList(LoginUtil.getInstance().getUserId());
    }

    static class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean.RecordsBean, BaseViewHolder> {

        AddressAdapter(List<AddressBean.DataBean.RecordsBean> data) {
            super(R.layout.item_manage_row, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean.DataBean.RecordsBean item) {
            // Each row shows the consignee and phone, then the full address, with a default marker
            // in front when defaults is "1". tv_edit and tv_delete are reported as child clicks.
            helper.setText(R.id.tv_name, item.getConsignee() + "  " + item.getMobile())
                    .setText(R.id.tv_info, ("1".equals(item.getDefaults()) ? "[默认] " : "") + item.getProvinceName() + item.getCityName()
                            + item.getDistrictName() + item.getAddress())
                    .addOnClickListener(R.id.tv_edit, R.id.tv_delete);
        }
    }
}
