// Stand-in for the oneM2M platform's API: writes an oBIX object as XML.
package org.eclipse.om2m.commons.obix.io;

import java.io.StringWriter;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.om2m.commons.obix.Obj;

public class ObixEncoder {

	public static String toString(Obj obj) {
		StringWriter out = new StringWriter();
		try {
			XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
			write(xml, obj);
			xml.close();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
		return out.toString();
	}

	private static void write(XMLStreamWriter xml, Obj obj) throws XMLStreamException {
		xml.writeStartElement(obj.getElement());
		for (Map.Entry<String, String> attribute : obj.getAttributes().entrySet()) {
			if (attribute.getValue() != null) {
				xml.writeAttribute(attribute.getKey(), attribute.getValue());
			}
		}
		for (Obj child : obj.getChildren()) {
			write(xml, child);
		}
		xml.writeEndElement();
	}
}
