/*
 * Holds one entry shaped like the "roadinters" object in the sample JSON above: two named roads
 * with their ids, a location, a distance and a direction. Every value stays the string it arrives
 * as, behind plain getters and setters with no validation.
 */
package com.dratemex.mobileoa.model.amap;

/*{
	  "informations": {
	"name": "北京大牌档(姚家园店)",
	"location": "116.477813,39.916534",
	"distance": "0",
	"building": "PI140810H05C0820018",
	"area_NO.": "0820018",
	"type": "餐饮服务;中餐厅;大型中餐厅",
	"tel": "64626666",
	"POSTALCODE": "[]"
},
"roadinters": {
	"second_name": "朝外南街",
	"first_id": "B000A2U7AO",
	"second_id": "B000A7D6TX",
	"location": "116.478189,39.917332",
	"distance": "95",
	"first_name": "关东店北街",
	"direction": "东北"
},
"buildings": {
	"name": [],
	"location": [],
	"distance": [],
	"area_NO.": [],
	"gridcode": []
}
}
*/
public class Roadinters {
	private String second_name;
	private String first_id;
	private String second_id;
	/**
	 * Comma-separated coordinate pair such as "116.478189,39.917332"; callers must split and parse
	 * it themselves.
	 */
	private String location;
	/**
	 * Kept as text such as "95", so any numeric comparison needs parsing first.
	 */
	private String distance;
	private String first_name;
	/**
	 * Free text as in the sample rather than an enum, so any string is accepted.
	 */
	private String direction;
	public void setSecond_name(String second_name){
		this.second_name = second_name;
	}
	public String getSecond_name(){
		return this.second_name;
	}
	public void setFirst_id(String first_id){
		this.first_id = first_id;
	}
	public String getFirst_id(){
		return this.first_id;
	}
	public void setSecond_id(String second_id){
		this.second_id = second_id;
	}
	public String getSecond_id(){
		return this.second_id;
	}
	public void setLocation(String location){
		this.location = location;
	}
	public String getLocation(){
		return this.location;
	}
	public void setDistance(String distance){
		this.distance = distance;
	}
	public String getDistance(){
		return this.distance;
	}
	public void setFirst_name(String first_name){
		this.first_name = first_name;
	}
	public String getFirst_name(){
		return this.first_name;
	}
	public void setDirection(String direction){
		this.direction = direction;
	}
	public String getDirection(){
		return this.direction;
	}

}
