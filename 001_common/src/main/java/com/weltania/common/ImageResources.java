/*
 * Loads icon images from the classpath under /logo, either as plain ImageIcon objects or smoothly
 * scaled and wrapped in a JLabel. Each no-argument getter builds a new ImageIcon on every call.
 * Each overload taking a double passes that icon to getScaledImage, which multiplies both
 * dimensions by the factor.
 */
package com.weltania.common;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageResources {
	/**
	 * Both sides are multiplied by scale and truncated by the int cast, so a 100x80 image at 0.5
	 * becomes 50x40, and 0.33 on 10 pixels gives 3.
	 */
	private static JLabel getScaledImage(double scale, ImageIcon img) {
		// Create a label and use image as an Icon
		JLabel imgLabel = new JLabel();
		imgLabel.setIcon(new ImageIcon(
				img.getImage().getScaledInstance((int)(img.getIconWidth()*scale),(int)(img.getIconHeight()*scale), java.awt.Image.SCALE_SMOOTH)
				));
		return imgLabel;
	}

	
	/**
	 * Uses the same size arithmetic as getScaledImage but returns the icon itself instead of a
	 * label.
	 */
	public static ImageIcon scaleIcon(ImageIcon imgIcon, double scale) {
		return new ImageIcon(
				imgIcon.getImage().getScaledInstance((int)(imgIcon.getIconWidth()*scale),(int)(imgIcon.getIconHeight()*scale), java.awt.Image.SCALE_SMOOTH)
				);
	}
	
	public static ImageIcon getImageTCP() {
		// The leading slash resolves the path from the classpath root, not from this class's
		// package.
		return new ImageIcon(ImageResources.class.getResource("/logo/TCPsmall.png"));
	}

	public static ImageIcon getImageScrewClearence() {
		return new ImageIcon(ImageResources.class.getResource("/logo/clearence80.png"));
	}

	public static ImageIcon getImageScrewLength() {
		return new ImageIcon(ImageResources.class.getResource("/logo/screwlenght80.png"));
	}
	
	public static ImageIcon getImageLogo() {
		return new ImageIcon(ImageResources.class.getResource("/logo/atlas_copco_logo.png"));
	}
	
	public static ImageIcon getImageWarning() {
		return new ImageIcon(ImageResources.class.getResource("/logo/warning.png"));
	}
	
	public static JLabel getImageTCP(double scale) {
		return getScaledImage(scale, getImageTCP());
	}
	
	public static JLabel getImageScrewClearence(double scale) {
		return getScaledImage(scale, getImageScrewClearence());
	}
	
	public static JLabel getImageScrewLength(double scale) {
		return getScaledImage(scale, getImageScrewLength());
	}
	
	public static JLabel getImageLogo(double scale) {
		return getScaledImage(scale, getImageLogo());
	}
	
	public static JLabel getImageWarning(double scale) {
		return getScaledImage(scale, getImageWarning());
	}
}
