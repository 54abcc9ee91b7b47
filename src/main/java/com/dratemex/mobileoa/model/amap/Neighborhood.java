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
/*{
	"building": [
	"商务写字楼",
	"国际像素大厦",
	"国际像素数码大厦",
	"赛意空间"
	]
	},
	{
	"name": [
	"美斯达原创工作室",
	"云草鞋",
	"长安货的：建国门东区18号",
	"外贸公寓(东区)"
	]
	}*/
public class Neighborhood {

}
