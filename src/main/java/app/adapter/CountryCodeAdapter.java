/*
 * Fills a spinner with country dialing codes and shows each one with a flag, in both the closed
 * view and the drop-down view. The superclass gets a list of code strings built from the
 * countries. createView reads the Country list at the same index, so the two lists must stay
 * aligned.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends ArrayAdapter<String> {
    private List<Country> countries;

    // Constructor
    public CountryCodeAdapter(Context context, int resource, List<Country> countries) {
        super(context, resource, extractCountryCodes(countries));
        this.countries = countries;
    }

    // Helper method to extract country codes from Country objects
    private static List<String> extractCountryCodes(List<Country> countries) {
        List<String> countryCodes = new ArrayList<>();
        // A null list throws here. A Country with a null code adds a null entry.
        for (Country country : countries) {
            countryCodes.add(country.getCountryCode());
        }
        return countryCodes;
    }

    // Method to create a custom view for the item
    private View createView(int position, ViewGroup parent) {
        // A new view is inflated on every call, because convertView is never reused.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code_spinner, parent, false);
        TextView textView = itemView.findViewById(R.id.tv_country_code);
        textView.setText(countries.get(position).getCountryCode());

        ImageView country_flag = itemView.findViewById(R.id.iv_country_flag);
        // Only +20 and +966 get a flag, and any other code keeps whatever image the layout sets. A
        // null code is checked before comparing.
        if (countries.get(position).getCountryCode() != null && countries.get(position).getCountryCode().equals("+20")) {
            country_flag.setImageResource(R.drawable.ic_egypt);
        } else if (countries.get(position).getCountryCode() != null && countries.get(position).getCountryCode().equals("+966")) {
            country_flag.setImageResource(R.drawable.ic_ksa);
        }
        return itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return createView(position, parent);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return createView(position, parent);
    }
}
