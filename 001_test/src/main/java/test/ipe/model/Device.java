/*
 * Holds one gateway device's id, name, location, MAC address and battery level as mutable strings,
 * with accessors for most of them; each concrete subclass answers getDeviceType, and the
 * package-private fields let classes in test.ipe.model read them directly.
 */
package test.ipe.model;

/**
 * A device of the LoRa gateway; its subclasses name their type.
 */
public abstract class Device {

	String type;
	String id;
	String name;
	String location;
	String macAddress;
	String batteryLvl;

	public abstract String getDeviceType();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setBatteryLvl(String batteryLvl) {
		this.batteryLvl = batteryLvl;
	}

}
