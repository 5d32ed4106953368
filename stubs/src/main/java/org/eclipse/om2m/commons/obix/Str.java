// Stand-in for the oneM2M platform's API: an oBIX string.
package org.eclipse.om2m.commons.obix;

public class Str extends Obj {

	public Str(String name, String val) {
		super("str");
		set("name", name);
		set("val", val);
	}
}
