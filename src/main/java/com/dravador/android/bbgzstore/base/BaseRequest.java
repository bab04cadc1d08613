package com.dravador.android.bbgzstore.base;

/**
 * Base of every request body; the subclasses declare the fields they send.
 */
public class BaseRequest {
}
