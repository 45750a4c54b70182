/*
 * Holds a location message element as an address string plus latitude and longitude doubles, and
 * marks its message type as Location when constructed.
 */
package com.tencent;

public class LocationElement extends BaseMessage {
	/**
	 * address is null until setAddress is called; the coordinates start at 0.0.
	 */
	private String address;
	private double latitude;
	private double longitude;
	
	public LocationElement()
	{
		this.type = MsgType.Location;
	}
	
	public String getAddress()
	{
		return address;
	}
	
	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}
	
	public void setAddress(String address)
	{
		this.address = address;
	}
	
	public double getLatitude()
	{
		return latitude;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}	
	
	public double getLongitude()
	{
		return longitude;
	}
}
