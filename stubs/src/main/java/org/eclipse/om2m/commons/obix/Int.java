// Stand-in for the oneM2M platform's API: an oBIX integer.
package org.eclipse.om2m.commons.obix;

public class Int extends Obj {

	public Int(String name, long val) {
		super("int");
		set("name", name);
		set("val", val);
	}
}
