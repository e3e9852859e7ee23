package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tonyodev.fetch2.Download;

import java.io.File;

/** The rows of the downloaded PDFs; each row shows the file's name. */
public class DownloadListAdapter extends ArrayAdapter<Download> {

    public DownloadListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void addDownload(Download download) {
        add(download);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(new File(getItem(position).getFile()).getName());
        return row;
    }
}
