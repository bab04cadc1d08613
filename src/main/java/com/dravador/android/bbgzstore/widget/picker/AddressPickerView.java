/*
 * A three-level address picker whose list shows provinces, then the cities of the chosen province,
 * then that city's areas, with a header tab for each level. setAddressData builds the tree in
 * regionBeans. A row tap in onItemClick stores its index for the current level and moves to the
 * next level; a tap at the area level notifies the listener instead. Tapping the province or city
 * tab goes back to that level and clears the choices below it. getAddress reads the three stored
 * indexes back out of regionBeans.
 */
package com.dravador.android.bbgzstore.widget.picker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.AddressCodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends RelativeLayout implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private Context mContext;
    TextView tvProvince;
    ImageView ivProvince;
    RelativeLayout reProvince;
    TextView tvCity;
    ImageView ivCity;
    RelativeLayout reCity;
    TextView tvArea;
    ImageView ivArea;
    RelativeLayout reArea;
    RecyclerView ryAreas;
    /**
     * Must be set through setListener before the user picks an area, because onItemClick calls it
     * without a check.
     */
    AddressClickListener addressClickListener;
    private AddressPickerAdapter addressPickerAdapter;
    /**
     * The level the list currently shows: 0 for provinces, 1 for cities, 2 for areas. Only
     * setSelectPosition sets it.
     */
    private int currentLocation = 0;
    /**
     * Province entries, each holding its cities, and each city holding its areas. The adapter is
     * built on this same list.
     */
    private List<AddressCodeBean> regionBeans = new ArrayList<>();
    /**
     * These start at -1, so getAddress returns null until the user has chosen all three levels.
     */
    private int provinceIndex = -1, cityIndex = -1, areaIndex = -1;
    /**
     * Black is used for a chosen name, grey for the prompt on a level not yet chosen.
     */
    private int colorBlack, colorGrey;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        colorBlack = mContext.getResources().getColor(R.color.black_313131);
        colorGrey = mContext.getResources().getColor(R.color.white_b1afaf);
        LayoutInflater.from(context).inflate(R.layout.view_select_address, this, true);
        tvProvince = (TextView) findViewById(R.id.tv_province);
        ivProvince = (ImageView) findViewById(R.id.iv_province);
        reProvince = (RelativeLayout) findViewById(R.id.re_province);
        tvCity = (TextView) findViewById(R.id.tv_city);
        ivCity = (ImageView) findViewById(R.id.iv_city);
        reCity = (RelativeLayout) findViewById(R.id.re_city);
        tvArea = (TextView) findViewById(R.id.tv_area);
        ivArea = (ImageView) findViewById(R.id.iv_area);
        reArea = (RelativeLayout) findViewById(R.id.re_area);
        ryAreas = (RecyclerView) findViewById(R.id.ry_areas);
        // Each header tab reloads the list for its own level. Row taps are handled in onItemClick.
        reArea.setOnClickListener(this);
        reCity.setOnClickListener(this);
        reProvince.setOnClickListener(this);
        addressPickerAdapter = new AddressPickerAdapter(context, regionBeans);
        addressPickerAdapter.setOnItemClickListener(this);
        ryAreas.setAdapter(addressPickerAdapter);
        ryAreas.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    }

    public void setListener(AddressClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_province:
                setSelectPosition(0);
                break;
            case R.id.re_city:
                setSelectPosition(1);
                break;
            case R.id.re_area:
                setSelectPosition(2);
                break;
        }
    }

    /**
     * Shows the header tabs up to the given level and only that level's tab icon, then loads that
     * level's rows. Moving to a level clears every index below it, so going back to provinces
     * makes getAddress return null again. Levels 1 and 2 index regionBeans with provinceIndex, and
     * level 2 also uses cityIndex, so those indexes must be set first.
     */
    private void setSelectPosition(int position) {
        currentLocation = position;
        if (position == 0) {
            reProvince.setVisibility(VISIBLE);
            reCity.setVisibility(GONE);
            reArea.setVisibility(GONE);
            ivProvince.setVisibility(VISIBLE);
            ivCity.setVisibility(GONE);
            ivArea.setVisibility(GONE);
            cityIndex = -1;
            areaIndex = -1;
            // The selected index is set before setNewData so that the rebind draws the tick on the
            // stored row.
            addressPickerAdapter.setSelectedIndex(provinceIndex);
            addressPickerAdapter.setNewData(regionBeans);
        } else if (position == 1) {
            reProvince.setVisibility(VISIBLE);
            reCity.setVisibility(VISIBLE);
            reArea.setVisibility(GONE);
            ivProvince.setVisibility(GONE);
            ivCity.setVisibility(VISIBLE);
            ivArea.setVisibility(GONE);
            areaIndex = -1;
            addressPickerAdapter.setSelectedIndex(cityIndex);
            addressPickerAdapter.setNewData(regionBeans.get(provinceIndex).
                    getChildList());
            tvProvince.setTextColor(colorBlack);
            tvProvince.setText(regionBeans.get(provinceIndex).getName());
        } else {
            reProvince.setVisibility(VISIBLE);
            reCity.setVisibility(VISIBLE);
            reArea.setVisibility(VISIBLE);
            ivProvince.setVisibility(GONE);
            ivCity.setVisibility(GONE);
            ivArea.setVisibility(VISIBLE);
            addressPickerAdapter.setSelectedIndex(areaIndex);
            addressPickerAdapter.setNewData(regionBeans.get(provinceIndex).
                    getChildList().get(cityIndex).getChildList());
            tvProvince.setTextColor(colorBlack);
            tvProvince.setText(regionBeans.get(provinceIndex).getName());
            tvCity.setTextColor(colorBlack);
            tvCity.setText(regionBeans.get(provinceIndex).
                    getChildList().get(cityIndex).getName());

        }
    }

    /**
     * Follows the stored indexes down the tree, reading each level from the entry added just
     * before it. For example, indexes 2, 0 and 5 give province 2, its city 0, and that city's area
     * 5. If regionBeans is empty, the list returned is empty rather than null.
     */
    public ArrayList<AddressCodeBean> getAddress() {
        if (provinceIndex >= 0 && cityIndex >= 0 && areaIndex >= 0) {
            ArrayList<AddressCodeBean> addressCodeBeans = new ArrayList<>();
            if (regionBeans != null && regionBeans.size() > 0) {
                addressCodeBeans.add(regionBeans.get(provinceIndex));
                addressCodeBeans.add(addressCodeBeans.get(0).getChildList().get(cityIndex));
                addressCodeBeans.add(addressCodeBeans.get(1).getChildList().get(areaIndex));
            }
            return addressCodeBeans;
        }
        return null;
    }

    /**
     * Converts the three-level response into AddressCodeBean nodes, using each id as a string
     * code. A city is kept only if it has at least one area, and a province gets a child list only
     * if its city list is non-empty. Entries are appended to regionBeans, so each call adds to
     * what earlier calls built. The adapter is refreshed at the end even when the response is
     * null.
     */
    public void setAddressData(AddressCityBean cityBean) {
        if (cityBean != null) {
            AddressCityBean.DataBean data = cityBean.getData();
            if (data != null) {
                List<AddressCityBean.DataBean.ChildBeanXX> childX = data.getChild();
                if (childX != null && childX.size() > 0) {
                    for (AddressCityBean.DataBean.ChildBeanXX childBeanX : childX) {
                        AddressCodeBean regionBean = new AddressCodeBean();
                        regionBean.setCode(String.valueOf(childBeanX.getId()));
                        regionBean.setName(childBeanX.getName());
                        List<AddressCodeBean> list = new ArrayList<>();
                        List<AddressCityBean.DataBean.ChildBeanXX.ChildBeanX> child = childBeanX.getChild();
                        if (child != null && child.size() > 0) {
                            for (AddressCityBean.DataBean.ChildBeanXX.ChildBeanX childBean : child) {
                                AddressCodeBean regionBean_ = new AddressCodeBean();
                                regionBean_.setCode(String.valueOf(childBean.getId()));
                                regionBean_.setName(childBean.getName());
                                List<AddressCodeBean> list_ = new ArrayList<>();
                                List<AddressCityBean.DataBean.ChildBeanXX.ChildBeanX.ChildBean> childList = childBean.getChild();
                                if (childList != null && childList.size() > 0) {
                                    for (AddressCityBean.DataBean.ChildBeanXX.ChildBeanX.ChildBean bean : childList) {
                                        AddressCodeBean regionBean__ = new AddressCodeBean();
                                        regionBean__.setCode(String.valueOf(bean.getId()));
                                        regionBean__.setName(bean.getName());
                                        list_.add(regionBean__);
                                    }
                                    regionBean_.setChildList(list_);
                                    list.add(regionBean_);
                                }
                            }
                            regionBean.setChildList(list);
                        }
                        regionBeans.add(regionBean);
                    }
                }
            }
        }
        addressPickerAdapter.setNewData(regionBeans);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (currentLocation == 0) {
            // Stored before setSelectPosition(1), which reads it to load the cities.
            provinceIndex = position;
            setSelectPosition(1);
            // setSelectPosition leaves the next tab's text alone, so it is reset to the grey
            // prompt here.
            tvCity.setText("请选择");
            tvCity.setTextColor(colorGrey);
            // Scrolls the newly loaded list back to its first row.
            ryAreas.smoothScrollToPosition(0);
        } else if (currentLocation == 1) {
            cityIndex = position;
            setSelectPosition(2);
            tvArea.setText("请选择");
            tvArea.setTextColor(colorGrey);
            ryAreas.smoothScrollToPosition(0);
        } else {
            areaIndex = position;
            // Reloads the same area list so that the tick moves to the tapped row.
            setSelectPosition(2);
            tvArea.setText(regionBeans.get(provinceIndex).
                    getChildList().get(cityIndex).
                    getChildList().get(areaIndex).getName());
            tvArea.setTextColor(colorBlack);
            // Reached only once all three indexes are set, so getAddress returns a full list from
            // inside the callback.
            addressClickListener.onItemClick();
            ryAreas.smoothScrollToPosition(0);
        }
    }
}
