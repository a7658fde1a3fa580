/*
 * Holds a fixed in-memory catalogue of fifty CatItem entries in a static list and looks them up by
 * id. LoadModel builds the list and GetbyId scans it, so LoadModel must run first; until then
 * Items is null. Calling LoadModel again replaces the list rather than appending to it, so entries
 * never duplicate.
 */
package com.application.imagestorybook;

import java.util.ArrayList;

public class Model {



	/**
	 * Ordered by id: after LoadModel, the entry at index k has id k + 1.
	 */
	public static ArrayList<CatItem> Items;

	public static void LoadModel() {
		// Each entry takes an id from 1 to 50, a ".png" file name, that name without its
		// extension, and "CAT" followed by the same number, e.g. id 24 with "Scrat.png", "Scrat"
		// and "CAT24".
		Items = new ArrayList<CatItem>();
		Items.add(new CatItem(1, "Eunice.png",  "Eunice", "CAT1"));
		Items.add(new CatItem(2, "Marshall.png",  "Marshall", "CAT2"));
		Items.add(new CatItem(3, "Eddie.png",  "Eddie", "CAT3"));
		Items.add(new CatItem(4, "Crash.png",  "Crash", "CAT4"));
		Items.add(new CatItem(5, "Uncle Fungus.png",  "Uncle Fungus", "CAT5"));
		Items.add(new CatItem(6, "Granny.png",  "Granny", "CAT6"));
		Items.add(new CatItem(7, "Female Kong.png",  "Female Kong", "CAT7"));
		Items.add(new CatItem(8, "Captain Gutt.png",  "Captain Gutt", "CAT8"));
		Items.add(new CatItem(9, "Rachel.png",  "Rachel", "CAT9"));
		Items.add(new CatItem(10, "Jennifer.png",  "Jennifer", "CAT10"));
		Items.add(new CatItem(11, "Francine.png",  "Francine", "CAT11"));
		Items.add(new CatItem(12, "Shangri Llama.png",  "Shangri Llama", "CAT12"));
		Items.add(new CatItem(13, "Peaches.png",  "Peaches", "CAT13"));
		Items.add(new CatItem(14, "Teddy.png",  "Teddy", "CAT14"));
		Items.add(new CatItem(15, "Sylvia.png",  "Sylvia", "CAT15"));
		Items.add(new CatItem(16, "Shira.png",  "Shira", "CAT16"));
		Items.add(new CatItem(17, "Scratte.png",  "Scratte", "CAT17"));
		Items.add(new CatItem(18, "Brooke.png",  "Brooke", "CAT18"));
		Items.add(new CatItem(19, "Roger.png",  "Roger", "CAT19"));
		Items.add(new CatItem(20, "Ellie.png",  "Ellie", "CAT20"));
		Items.add(new CatItem(21, "Buck.png",  "Buck", "CAT21"));
		Items.add(new CatItem(22, "Diego.png",  "Diego", "CAT22"));
		Items.add(new CatItem(23, "Manny.png",  "Manny", "CAT23"));
		Items.add(new CatItem(24, "Scrat.png",  "Scrat", "CAT24"));
		Items.add(new CatItem(25, "Sid.png",  "Sid", "CAT25"));
		Items.add(new CatItem(26, "Julian.png",  "Julian", "CAT26"));
		Items.add(new CatItem(27, "Ethan.png",  "Ethan", "CAT27"));
		Items.add(new CatItem(28, "Steffie.png",  "Steffie", "CAT28"));
		Items.add(new CatItem(29, "Meghan.png",  "Meghan", "CAT29"));
		Items.add(new CatItem(30, "Katie.png",  "Katie", "CAT30"));
		Items.add(new CatItem(31, "Louis.png",  "Louis", "CAT31"));
		Items.add(new CatItem(32, "Flynn.png",  "Flynn", "CAT32"));
		Items.add(new CatItem(33, "Gupta.png",  "Gupta", "CAT33"));
		Items.add(new CatItem(34, "Silas.png",  "Silas", "CAT34"));
		Items.add(new CatItem(35, "Dobson.png",  "Dobson", "CAT35"));
		Items.add(new CatItem(36, "Squint.png",  "Squint", "CAT36"));
		Items.add(new CatItem(37, "Raz.png",  "Raz", "CAT37"));
		Items.add(new CatItem(38, "Roshan.png",  "Roshan", "CAT38"));
		Items.add(new CatItem(39, "Female Siren.png",  "Female Siren", "CAT39"));
		Items.add(new CatItem(40, "Nadia.png",  "Nadia", "CAT40"));
		Items.add(new CatItem(41, "Runar.png",  "Runar", "CAT41"));
		Items.add(new CatItem(42, "Zeke.png",  "Zeke", "CAT42"));
		Items.add(new CatItem(43, "Oscar.png",  "Oscar", "CAT43"));
		Items.add(new CatItem(44, "Soto.png",  "Soto", "CAT44"));
		Items.add(new CatItem(45, "Lenny.png",  "Lenny", "CAT45"));
		Items.add(new CatItem(46, "Rose.png",  "Rose", "CAT46"));
		Items.add(new CatItem(47, "Male Sloth Siren.png",  "Male Sloth Siren", "CAT47"));
		Items.add(new CatItem(48, "Sloth Siren.png",  "Sloth Siren", "CAT48"));
		Items.add(new CatItem(49, "Siren.png",  "Siren", "CAT49"));
		Items.add(new CatItem(50, "Milton.png",  "Milton", "CAT50"));

	}

	/**
	 * Linear scan that returns the first entry whose Id equals the argument; with the list loaded,
	 * GetbyId(24) gives the Scrat entry, while GetbyId(0) or GetbyId(51) finds no match.
	 */
	public static CatItem GetbyId(int Id) {
		for(CatItem item: Items)
		{
			if(item.Id == Id){
				return item;
			}
		}
		// Ids outside 1 to 50 reach this line, so callers must handle a null result.
		return null;
	}




}
