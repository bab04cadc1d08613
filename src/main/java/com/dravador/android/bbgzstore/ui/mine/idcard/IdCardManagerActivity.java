/*
 * Lists the member's ID cards and lets the user edit or delete them. New cards can be added when
 * the isAddIdCard extra is true, and a card can be picked when another activity started this one
 * for a result. listdata is shared by the adapter and the click handlers, and getIdCardListSuccess
 * refills it in place. Edits happen in AddIdCardActivity under REQUEST_EDIT. An OK result from
 * there, or a completed delete, makes the presenter reload the whole list.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.IdCardBean;
import com.dravador.android.bbgzstore.ui.mine.idcard.add.AddIdCardActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.dialog.DeleteAddressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's ID cards for customs: add, edit, delete; started for a result, a tap returns
 * "idcardId", "idcard_name" and "idcard_number".
 */
public class IdCardManagerActivity extends BaseActivity<IdCardManagerContract.Presenter> implements IdCardManagerContract.View {

    /**
     * Only an OK result for this request code reloads the list.
     */
    private static final int REQUEST_EDIT = 1;
    private List<IdCardBean.DataBean> listdata = new ArrayList<>();
    private IdCardAdapter adapter;

    /**
     * isAddIdCard only controls whether the add button appears. Picking depends on
     * getCallingActivity, which is set because this method always starts the screen for a result.
     */
    public static void startForResult(Activity activity, int requestCode, boolean isAddIdCard) {
        Intent intent = new Intent(activity, IdCardManagerActivity.class);
        intent.putExtra("isAddIdCard", isAddIdCard);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected IdCardManagerContract.Presenter createPresenter() {
        return new IdCardManagerPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("身份证管理");
        TextView add = findViewById(R.id.tv_title_right_text);
        // Without the flag, the title button keeps its layout text and has no click handler, so no
        // add is offered.
        if (getIntent().getBooleanExtra("isAddIdCard", false)) {
            add.setText("添加");
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit(null);
                }
            });
        }
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IdCardAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IdCardBean.DataBean item = listdata.get(position);
                // getCallingActivity is non-null only when the screen was started with
                // startActivityForResult. After a plain start, a tap opens editing instead.
                if (getCallingActivity() != null) {
                    Intent data = new Intent();
                    // Returns the id, the name and the raw card number. The row itself shows the
                    // number passed through MyUtils.IdCardReplace.
                    data.putExtra("idcardId", item.getId());
                    data.putExtra("idcard_name", item.getRealName());
                    data.putExtra("idcard_number", item.getCardNo());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    edit(item);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IdCardBean.DataBean item = listdata.get(position);
                // Only tv_edit and tv_delete are registered, so any other id is the delete button.
                if (view.getId() == R.id.tv_edit) {
                    edit(item);
                } else {
                    confirmDelete(item);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getIdCardList(LoginUtil.getInstance().getUserId());
    }

    private void edit(IdCardBean.DataBean item) {
        Intent intent = new Intent(this, AddIdCardActivity.class);
        // A null item means a new card, and no other extras are sent.
        intent.putExtra(AddIdCardActivity.EXTRA_KEY_IS_ADD, item == null);
        if (item != null) {
            // Each field of the card is handed over as its own extra, not as the bean.
            intent.putExtra(AddIdCardActivity.EXTRA_KEY_ID, item.getId());
            intent.putExtra(AddIdCardActivity.EXTRA_KEY_NAME, item.getRealName());
            intent.putExtra(AddIdCardActivity.EXTRA_KEY_CARDNO, item.getCardNo());
            intent.putExtra(AddIdCardActivity.EXTRA_KEY_FACE_PIC, item.getCardFace());
            intent.putExtra(AddIdCardActivity.EXTRA_KEY_BACK_PIC, item.getCardBack());
            intent.putExtra(AddIdCardActivity.EXTRA_KEY_VERSION, item.getVersion());
        }
        startActivityForResult(intent, REQUEST_EDIT);
    }

    private void confirmDelete(final IdCardBean.DataBean item) {
        final DeleteAddressDialog dialog = new DeleteAddressDialog(this);
        dialog.setContent("确认删除该身份证?");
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
                // The dialog closes before the request is sent. The list changes only after
                // delIdCardSuccess.
                mPresenter.delIdCard(item.getId(), item.getVersion());
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result keeps the current list.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            mPresenter.getIdCardList(LoginUtil.getInstance().getUserId());
        }
    }

    @Override
    public void getIdCardListSuccess(IdCardBean bean) {
        // Cleared first, so a reply with no data shows an empty list.
        listdata.clear();
        if (bean.getData() != null) {
            listdata.addAll(bean.getData());
        }
        // Hands the same list object back, so the adapter keeps sharing listdata.
        adapter.setNewData(listdata);
    }

    @Override
    public void delIdCardSuccess(BaseBean bean) {
        toast("删除成功");
        mPresenter.getIdCardList(LoginUtil.getInstance().getUserId());
    }

    static class IdCardAdapter extends BaseQuickAdapter<IdCardBean.DataBean, BaseViewHolder> {

        IdCardAdapter(List<IdCardBean.DataBean> data) {
            super(R.layout.item_manage_row, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IdCardBean.DataBean item) {
            // tv_info shows the card number as returned by MyUtils.IdCardReplace, not the raw
            // value. tv_edit and tv_delete are reported as child clicks.
            helper.setText(R.id.tv_name, item.getRealName())
                    .setText(R.id.tv_info, MyUtils.IdCardReplace(item.getCardNo()))
                    .addOnClickListener(R.id.tv_edit, R.id.tv_delete);
        }
    }
}
