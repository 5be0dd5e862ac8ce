/*
 * Holds the resource ids used to build a dialog; each id reads 0 until its setter is called.
 */
package com.android.neusoft.bean;

public class DialogParam {
	private int layoutId = 0;// 自定义的dialog的layout
	private int promptId = 0;// 自定义的dialog中的提示语

	private int messageId = 0;// dialog中的提示语

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	public int getPromptId() {
		return promptId;
	}

	public void setPromptId(int promptId) {
		this.promptId = promptId;
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

}
