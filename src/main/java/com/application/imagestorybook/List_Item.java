package com.application.imagestorybook;

/**
 * One cell of the steps grid: the name of an image file in the listed folder.
 */
public class List_Item {

	private String img;

	public void setimg(String img) {
		this.img = img;
	}

	public String getimg() {
		return img;
	}
}
