// Stand-in for the oneM2M platform's API: a request to the CSE. One with content creates it,
// named name, under to.
package org.eclipse.om2m.commons.resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestPrimitive {

	private String to;
	private String name;
	private Object content;
	private final Map<String, List<String>> queryStrings = new HashMap<>();

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	public Map<String, List<String>> getQueryStrings() {
		return queryStrings;
	}
}
