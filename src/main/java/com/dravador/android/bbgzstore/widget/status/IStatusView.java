package com.dravador.android.bbgzstore.widget.status;

/**
 * Both methods return layout resource IDs for the loading and load-failed states.
 */
public interface IStatusView {

	/**
	 * @return 加载中布局
	 */
	int getLoadingLayout();
	/**
	 * @return 加载失败布局
	 */
	int getLoadFailedLayout();
}
