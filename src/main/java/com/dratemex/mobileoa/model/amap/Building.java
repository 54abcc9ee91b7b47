package com.dratemex.mobileoa.model.amap;

public class Building {
	/*
	 * "buildings": {
"name": [],
"location": [],
"distance": [],
"area_NO.": [],
"gridcode": []
}
	 */
}
