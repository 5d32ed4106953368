// Stand-in for the oneM2M platform's API: an oBIX operation.
package org.eclipse.om2m.commons.obix;

public class Op extends Obj {

	public Op() {
		super("op");
	}

	public void setName(String name) {
		set("name", name);
	}

	public void setHref(Uri href) {
		set("href", href);
	}

	public void setIs(Contract is) {
		set("is", is);
	}

	public void setIn(Contract in) {
		set("in", in);
	}

	public void setOut(Contract out) {
		set("out", out);
	}
}
