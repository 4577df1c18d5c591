/*
 * Supplies a spinner with country rows, each a flag image plus a name from a GetCountriesModel
 * array. The closed spinner and its drop-down list share one row builder, so both render alike.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.utilites.Utils

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

class CustomSpinnerAdapter(context: Context, private val items: Array<GetCountriesModel>) :
    ArrayAdapter<GetCountriesModel>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    /**
     * Builds or refreshes one row; the item is read from the constructor array by position, the
     * same order ArrayAdapter was given.
     */
    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        // Reuses a recycled row when offered; otherwise inflates without attaching, since the
        // spinner adds the view itself.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.country_spinner_adapter, parent, false)
        val imageView = view.findViewById<ImageView>(R.id.spinner_item_image)
        val textView = view.findViewById<TextView>(R.id.spinner_item_text)
        imageView.imageLoader(
            path = item.countryFlag.toString().addImageBaseUrl()
        )
        // Only an exact lowercase "en" picks the English name; every other language code shows
        // countryNameAr.
        if (Utils().getLanguage(context).equals("en", false)){
            textView.text = item.countryName
        }else{
            textView.text = item.countryNameAr
        }

        return view
    }
}
