/*
 * Holds the name, card id and image for a face-verification request, plus a memberId read from
 * LoginUtil when each instance is built.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class VerifyFaceRequest extends BaseRequest {
	private String memberId = LoginUtil.getInstance().getUserId();
	private String name;
	private String cardId;
	private String image;

	public VerifyFaceRequest(String name, String cardId, String image) {
		this.name = name;
		this.cardId = cardId;
		this.image = image;
	}
}
