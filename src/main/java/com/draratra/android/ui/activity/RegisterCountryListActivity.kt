/*
 * Shows a list of countries fetched from the server and returns the tapped one to the caller as an
 * activity result. Each onResume sends an OpenCountryApi request, and on success updateCountries
 * replaces the shared countries list and tells the adapter, which reads that list by position.
 * initData builds the adapter and attaches it to the RecyclerView that getCountryList finds
 * lazily. Tapping a row puts name, code, flagUrl and prefix extras into a result Intent, sets
 * RESULT_OK and finishes.
 */
package com.draratra.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draratra.android.R
import com.draratra.android.http.model.HttpData
import com.draratra.android.ui.bean.OpenCountryApi
import com.draratra.android.ui.bean.OpenCountryBean
import d9.ApiRequest
import callback.HttpCallback
import toast.ToastUtils2
import base.BaseActivity

class RegisterCountryListActivity : BaseActivity(0) {

    private var countryList: RecyclerView? = null

    private val countries : MutableList<OpenCountryBean> = mutableListOf()

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen fetches and replaces the whole list
        // again.
        ApiRequest<HttpData<List<OpenCountryBean>>>(this, 0)
            .api(
                OpenCountryApi(0)
            )
            .request(object : HttpCallback<HttpData<List<OpenCountryBean>>>(this) {
                override fun onSucceed(data: HttpData<List<OpenCountryBean>>?) {

                    // A null response or one not marked successful shows its message as a toast
                    // and leaves the current list untouched.
                    if(data == null || !data.isSuccess){

                        ToastUtils2.show(data?.message)

                        return
                    }

                    // Update the countries
                    updateCountries(data.data);
                }
            })

    }

    override fun getLayoutId(): Int = R.layout.activity_country_list

    override fun initView() {
    }

    override fun initData() {

        val countryAdapter = object : RecyclerView.Adapter<CountryViewHolder>(){

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
                CountryViewHolder(
                    inflateItemView(parent, R.layout.adapter_countries_list)
                )

            override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {

                // A position past the end of the list returns early, so the holder keeps whatever
                // it showed before.
                val bean = getCountries().getOrNull(position) ?: return;

                // Components are read by position; the same ones go into the result extras as
                // name, code, flagUrl and prefix.
                holder.nameText.text = bean.component1()
                // Adds a leading plus, so a prefix of "86" shows as "+86".
                holder.prefixText.text = "+%s".format( bean.component8() )

                Glide.with(holder.flagImage).load( bean.component6() )
                    .into(holder.flagImage)


                // Handle item click
                holder.itemView.setOnClickListener {
                    // Handle item click
                    returnCountryResult(bean, this@RegisterCountryListActivity, it)
                }

            }

            override fun getItemCount(): Int = getCountries().size

            // Sets the result before finishing so it is delivered when the activity closes.
            fun returnCountryResult(item: OpenCountryBean, activity: RegisterCountryListActivity, view: View) {
                val returnIntent = Intent()
                    .putExtra("name", item.component1())
                    .putExtra("code", item.component3())
                    .putExtra("flagUrl", item.component6())
                    .putExtra("prefix", item.component8())

                activity.setResult(Activity.RESULT_OK, returnIntent)

                activity.finish()
            }

        }

        // If the layout has no rv_country_list, both safe calls do nothing and later updates reach
        // no adapter.
        getCountryList()?.layoutManager = LinearLayoutManager( this )

        getCountryList()?.adapter = countryAdapter
    }

    /**
     * Caches the lookup, and a null result is looked up again on the next call.
     */
    fun getCountryList(): RecyclerView? {
        if (countryList == null) {
            countryList = findViewById<RecyclerView>(R.id.rv_country_list)
        }
        return countryList
    }

    private fun getCountries(): List<OpenCountryBean> = countries

    private fun inflateItemView(parent: ViewGroup, @LayoutRes itemRes: Int): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(itemRes, parent, false)
    }

    /**
     * Clears and refills the same list object the adapter reads, so it sees the new rows without
     * being rebuilt, and a null input leaves the list empty.
     */
    private fun updateCountries( updateCountries: List<OpenCountryBean >?){
        countries.clear()
        countries.addAll(updateCountries ?: emptyList())

        // Notify the adapter of dataset changes
        getCountryList()?.adapter?.notifyDataSetChanged()
    }

    /**
     * Each non-null assertion throws at holder creation if the item layout lacks that view.
     */
    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameText: TextView = itemView.findViewById<TextView>(R.id.adapter_country_name_view)!!
        val prefixText: TextView = itemView.findViewById<TextView>(R.id.adapter_country_prefix_view)!!

        val flagImage: ImageView = itemView.findViewById<ImageView>(R.id.adapter_country_flag_view)!!
    }

    override fun onDestroy() {
        super.onDestroy();
    }

}
