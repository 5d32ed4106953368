// Stand-in for the oneM2M platform's API: a container.
package org.eclipse.om2m.commons.resource;

public class Container {
}
