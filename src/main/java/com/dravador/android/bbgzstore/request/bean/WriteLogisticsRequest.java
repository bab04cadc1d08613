/*
 * Holds an id, logistics id and logistics number for a logistics-entry request; all three are set
 * once by the constructor.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class WriteLogisticsRequest extends BaseRequest {
	private String id;
	private String logisticsId;
	private String logisticsNum;

	public WriteLogisticsRequest(String id, String logisticsId, String logisticsNum) {
		this.id = id;
		this.logisticsId = logisticsId;
		this.logisticsNum = logisticsNum;
	}
}
