/*
 * Holds the name and card id for an identity-verification request, both set once by the
 * constructor.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class VerifyIdentityRequest extends BaseRequest {
	private String name;
	private String cardId;

	public VerifyIdentityRequest(String name, String cardId) {
		this.name = name;
		this.cardId = cardId;
	}
}
