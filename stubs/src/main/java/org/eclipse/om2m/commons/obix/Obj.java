// Stand-in for the oneM2M platform's API: an oBIX object, its attributes and children in the
// order they were set.
package org.eclipse.om2m.commons.obix;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Obj {

	private final String element;
	private final Map<String, String> attributes = new LinkedHashMap<>();
	private final List<Obj> children = new ArrayList<>();

	public Obj() {
		this("obj");
	}

	protected Obj(String element) {
		this.element = element;
	}

	public void add(Obj child) {
		children.add(child);
	}

	public String getElement() {
		return element;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public List<Obj> getChildren() {
		return children;
	}

	protected void set(String attribute, Object value) {
		attributes.put(attribute, value == null ? null : value.toString());
	}
}
