/*
 * Binds one order per list row: it shows the warehouse name, a status label, the item count and
 * the subtotal, then fills a container with one goods view per order line. convert first stores
 * the row's three buttons and their bar in fields, then calls getStatus. getStatus picks the label
 * text and uses those fields to set which buttons show and what they say. The button texts are
 * then saved as view tags so a click listener can tell the actions apart.
 */
package com.dravador.android.bbgzstore.ui.order.orderDetail;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderInfoBean;
import com.dravador.android.bbgzstore.bean.OrderListGoodsBean;
import com.dravador.android.bbgzstore.widget.myview.MyOrderListGoodsItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Each row uses the orderlistview layout; taps on btn1, btn2 and btn3 go through the adapter's
 * child-click listener.
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    /**
     * Used to build goods item views and to read strings, colors and drawables inside getStatus.
     */
    private Activity mAct;

    public OrderDetailAdapter(List<OrderInfoBean> data, Activity act){
        super(R.layout.orderlistview,data);
        mAct=act;
    }

    /**
     * These hold the views of the row being bound; getStatus reads them, so they must be set in
     * convert before getStatus runs.
     */
    TextView btn1,btn2,btn3;
    RelativeLayout btnrl;

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfoBean item) {
            // These must be assigned before the chain below calls getStatus, which changes the
            // visibility and text of these exact views.
            btn1=helper.getView(R.id.btn1);
            btn2=helper.getView(R.id.btn2);
            btn3=helper.getView(R.id.btn3);
            btnrl=helper.getView(R.id.btnrl);

            // Java runs the chain left to right, so getStatus runs before the setTag calls read
            // btn1, btn2 and btn3. Each tag therefore holds the label getStatus has just set, for
            // example the receipt text on btn1 for status "6". For statuses that set no text, the
            // tag holds whatever text the button already had.
            helper.setText(R.id.warehousename,item.getStoreHouseName())
                    .setText(R.id.tvOrderStatus,getStatus(item.getStatus()))
                    .setText(R.id.warehousenum,item.getGoodsNumber()+"件商品")
                    .setText(R.id.allPrice,"小计: ¥"+item.getGoodsAmount())
                    .addOnClickListener(R.id.btn1)
                    .addOnClickListener(R.id.btn2)
                    .addOnClickListener(R.id.btn3)
                    .setTag(R.id.btn1,btn1.getText())
                    .setTag(R.id.btn2,btn2.getText())
                    .setTag(R.id.btn3,btn3.getText())
            ;


            LinearLayout ll = helper.getView(R.id.l1);
            // Rows are recycled, so the goods views from a row bound earlier must be cleared
            // before this order's lines are added.
            ll.removeAllViews();
            List<OrderListGoodsBean> mData=item.getOrderDetails();
            // A null list hides the whole goods area. An empty list still shows allrl, but with no
            // goods views inside it.
            if (mData!=null){
                helper.setVisible(R.id.allrl,true);
                for (int i=0;i<mData.size();i++){
                    // Each order line gets a new view filled from that line and the order's type,
                    // set full width, with its own click handling turned on.
                    MyOrderListGoodsItemView moglv=new MyOrderListGoodsItemView(mAct);
                    moglv.setData(mData.get(i),item.getOrderType());
                    moglv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    moglv.setClick();
                    ll.addView(moglv);

                }
            }else{
                helper.setVisible(R.id.allrl,false);
            }
    }
    /**
     * Maps a status code to its label and sets up the current row's buttons as a side effect. A
     * Java switch on a null String throws NullPointerException. An unknown code returns an empty
     * string.
     */
    public String getStatus(String status) {
        String str="";
        switch (status){
            case "1":
                str=mAct.getResources().getString(R.string.WaitPay);
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                break;
            case "2":
                str=mAct.getResources().getString(R.string.cancelled);
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                break;
            // Codes "2" and "3" give the same cancelled label and hide all the buttons, as "4",
            // "5" and "7" do with the wait-send label.
            case "3":
                str=mAct.getResources().getString(R.string.cancelled);
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                break;

            case "4":
                str=mAct.getResources().getString(R.string.WaitSend);
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                break;
            case "5":
                str=mAct.getResources().getString(R.string.WaitSend);
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                break;
            // Awaiting receipt: the bar shows two buttons, a red receipt button and a dark
            // logistics button, and btn3 stays invisible.
            case "6":
                str=mAct.getResources().getString(R.string.WaitRec);
                btnrl.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.red_bb361f_15_white);
                btn1.setTextColor(mAct.getResources().getColor(R.color.red_bb361f));
                btn2.setBackgroundResource(R.drawable.black_333333_15_white);
                btn2.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                btn1.setText(mAct.getResources().getString(R.string.receipt));
                btn2.setText(mAct.getResources().getString(R.string.logistics));
                btn3.setVisibility(View.INVISIBLE);
                break;
            case "7":
                str=mAct.getResources().getString(R.string.WaitSend);
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                break;
            // Awaiting comment: only btn1 shows, styled red and labelled logistics.
            case "8":
                str=mAct.getResources().getString(R.string.WaitCom);
                btnrl.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.red_bb361f_15_white);
                btn1.setTextColor(mAct.getResources().getColor(R.color.red_bb361f));
                btn1.setText(mAct.getResources().getString(R.string.logistics));
                break;
            // No label is set here, so str stays empty and every button is hidden.
            default:
                btnrl.setVisibility(View.GONE);
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                btn3.setVisibility(View.INVISIBLE);
        }
        return str;
    }

}
