package com.application.imagestorybook;

/**
 * One catalog entry of Model: its id, image file name, title and asset folder.
 */
public class CatItem {

	public int Id;
	public String Image;
	public String Title;
	public String Folder;

	public CatItem(int Id, String Image, String Title, String Folder) {
		this.Id = Id;
		this.Image = Image;
		this.Title = Title;
		this.Folder = Folder;
	}
}
