package common;

/** One entry of the maker's more-apps list. */
public class NativeAdItem {
	public final String title;
	public final String image;
	public final String link;

	public NativeAdItem(String title, String image, String link) {
		this.title = title;
		this.image = image;
		this.link = link;
	}
}
