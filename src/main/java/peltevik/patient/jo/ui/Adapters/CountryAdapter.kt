/*
 * Shows a country list for picking. A filter function narrows the list, and each tap passes the
 * chosen country to a callback supplied by the caller.
 */
package peltevik.patient.jo.ui.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.CountryPickerModel

class CountryAdapter(
    private val countries: List<CountryPickerModel>,
    private val onItemClick: (CountryPickerModel) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Starts as the full list. It is replaced, never mutated, on each filter call.
     */
    private var filteredCountries: List<CountryPickerModel> = countries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = filteredCountries[position]
        holder.bind(country)
    }

    override fun getItemCount(): Int = filteredCountries.size

    /**
     * Matches case-insensitive substrings of countryPrimaryName. For example, "jor" matches
     * "Jordan". An empty query restores the full list. A country with a null primary name throws
     * when a non-empty query is applied, and the whole list is redrawn after every call.
     */
    fun filter(query: String) {
        filteredCountries = if (query.isEmpty()) {
            countries
        } else {
            countries.filter { it.countryPrimaryName!!.contains(query, ignoreCase = true) }
        }
        notifyDataSetChanged()
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(country: CountryPickerModel) {
            itemView.findViewById<TextView>(R.id.country_name_tv).text = country.countryPrimaryName
            // The callback receives the model bound to this row, so it stays correct after
            // filtering changes the positions.
            itemView.setOnClickListener { onItemClick(country) }
        }
    }
}
