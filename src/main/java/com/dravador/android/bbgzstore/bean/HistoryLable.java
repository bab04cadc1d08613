/*
 * Stores one history label as public name, id and type fields.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * 历史标签实体
 */
public class HistoryLable {
    public String m_name;
    public String m_id;
    /**
     * “0”：表示为商品库ID；
     * <p>
     * “1”：表示为品牌库ID；
     */
    public String m_type;

    /**
     * Leaves m_type null; use the three-argument constructor when the type is known.
     */
    public HistoryLable(String m_name, String m_id) {
        this.m_name = m_name;
        this.m_id = m_id;
    }

    public HistoryLable(String m_name, String m_id, String m_type) {
        this.m_name = m_name;
        this.m_type = m_type;
        this.m_id = m_id;
    }
}
