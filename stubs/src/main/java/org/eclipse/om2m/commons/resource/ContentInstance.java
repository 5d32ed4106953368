// Stand-in for the oneM2M platform's API: a content instance.
package org.eclipse.om2m.commons.resource;

public class ContentInstance {

	private String content;
	private String contentInfo;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentInfo(String contentInfo) {
		this.contentInfo = contentInfo;
	}
}
