/*
 * Turns NativeAdItem entries into rows inflated from more_apps_item. Each bind sets the title and
 * a placeholder tile, then starts a thread that downloads the image URL and posts the decoded
 * bitmap back to the icon view. The icon view's tag holds the URL that row is waiting for, and
 * that tag is how a late download for a recycled row gets dropped. The click listener is replaced
 * on every bind, so it always opens the link of the item now shown.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import common.NativeAdItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** The maker's more-apps list: each item shows the app's name and icon; a tap opens its link. */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Holder> {
	public final List<NativeAdItem> items;
	public final Context context;

	public MoreAppsAdapter(List<NativeAdItem> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new Holder(LayoutInflater.from(context).inflate(R.layout.more_apps_item, parent, false));
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		NativeAdItem item = items.get(position);
		holder.name.setText(item.title);
		holder.icon.setImageResource(R.drawable.ic_tile);
		// The tag must be set before the thread starts. Then loadIcon's check compares against the
		// item just bound, and a row rebound to another item carries a new tag that an older
		// download no longer matches.
		holder.icon.setTag(item.image);
		holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link))));
		new Thread(() -> loadIcon(holder.icon, item.image)).start();
	}

	/** Off the main thread; the icon is set unless the view was bound to another item meanwhile. */
	private static void loadIcon(ImageView view, String url) {
		try (InputStream in = new URL(url).openStream()) {
			Bitmap icon = BitmapFactory.decodeStream(in);
			view.post(() -> {
				if (icon != null && url.equals(view.getTag())) {
					view.setImageBitmap(icon);
				}
			});
		} catch (IOException e) {
			// The placeholder stays.
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class Holder extends RecyclerView.ViewHolder {
		public final TextView name;
		public final ImageView icon;

		public Holder(View view) {
			super(view);
			name = view.findViewById(R.id.moreAppName);
			icon = view.findViewById(R.id.moreAppIcon);
		}
	}
}
