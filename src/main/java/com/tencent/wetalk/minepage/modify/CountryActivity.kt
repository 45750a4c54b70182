/*
 * Shows a country picker. Countries from AreaRepository fill a list with sticky letter headers,
 * and a letter sidebar jumps to the first country of each initial. buildSectionIndex fills
 * sectionTitles and sectionPositions before the sidebar gets its sections, and
 * onTouchLetterSection later reads both by sidebar index. Picking the current country just
 * finishes. Picking another starts a Db.searchUsers query filtered by that code and hands the
 * result to CountryResultObserver.
 */
package com.tencent.wetalk.minepage.modify

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager

import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.repository.Db

import kotlinx.android.synthetic.main.activity_country.*

import org.jetbrains.anko.startActivityForResult
import unnamed.AppLog
import com.github.promeg.pinyinhelper.Pinyin
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection
import com.camnter.easyrecyclerviewsidebar.sections.EasySection
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration

class CountryActivity : ActionBarBaseActivity(), EasyRecyclerViewSidebar.OnTouchSectionListener, CountryListAdapter.OnCountrySelectListener {

    companion object {
        private val logger = AppLog.TaggedLogger("CountryActivityTag")

        const val KEY_COUNTRY = "country"
        const val TAG = "CountryActivityTag"

        /**
         * Opens the picker for a result with request code 0, passing the currently selected code
         * under KEY_COUNTRY.
         */
        fun start(activity: Activity, countryCode: String) {
            activity.startActivityForResult<CountryActivity>(0,
                    KEY_COUNTRY to countryCode)
        }
    }

    /**
     * Sidebar labels in list order; an index here equals the sidebar section position.
     */
    private val sectionTitles = ArrayList<String>()
    /**
     * Maps each label to the list position of its first country.
     */
    private val sectionPositions = HashMap<String, Int>()

    private val adapter by lazy {
        CountryListAdapter(this, currentCountryCode, this)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Read from the intent on first use. It is compared with the chosen code in onCountrySelect
     * and passed to the adapter to mark the selected row.
     */
    private val currentCountryCode by lazy {
        intent.getStringExtra(KEY_COUNTRY)
    }

    /**
     * The first item always gets "#" at position 0, whatever its name. Each later item adds the
     * uppercase first letter of its pinyin only if that letter is not yet a title. For example,
     * initials X, A, A, B give titles #, A, B at positions 0, 1, 3. Titles are appended, so this
     * expects a single call.
     */
    private fun buildSectionIndex(list: List<CountryItem>) {
        for (i in 0..(list.size - 1)) {
            val item = list[i]
            if (i == 0) {
                sectionPositions["#"] = 0
                sectionTitles.add("#")
            } else {
                var str: String? = Pinyin.toPinyin(item.name, "").toUpperCase().substring(0, 1)
                if (sectionTitles.contains(str)) str = null
                str?.let {
                    sectionTitles.add(it)
                    sectionPositions[it] = i
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_country)

        initViews()
    }

    private fun initViews() {
        setActionBarTitle(getText(R.string.select_country))
        sidebar.setOnTouchSectionListener(this)
        sidebar.setFloatView(floatView)

        countryList.layoutManager = layoutManager
        countryList.adapter = adapter
        countryList.addItemDecoration(StickyHeaderDecoration<CountryListAdapter, SimpleViewHolder>(adapter))
        // Nothing is indexed or shown when loading returns null or has no country list. Inside
        // this block, the lambda parameter countryList shadows the RecyclerView of the same name.
        AreaRepository.INSTANCE.loadAreas(context2)?.let { area ->
            area.countries?.let { countryList ->
                buildSectionIndex(countryList)
                sidebar.setSections(sectionTitles.toTypedArray())
                adapter.updateCountries(countryList)
            }
        }
    }

    /**
     * Reselecting the current country closes without a result. Otherwise the country-filtered user
     * search is observed with this activity as lifecycle owner.
     */
    override fun onCountrySelect(countryCode: String) {
        if (countryCode == currentCountryCode) {
            finish()
        } else {
            Db.searchUsers(null, null, null, null, countryCode, null, null)
               ?.observe(this, CountryResultObserver(this, countryCode))
        }
    }

    override fun onTouchImageSection(position: Int, item: EasyImageSection) {
    }

    /**
     * The sidebar index selects a title, and that title selects the list position recorded in
     * buildSectionIndex. That row is scrolled to the top with no offset.
     */
    override fun onTouchLetterSection(position: Int, item: EasySection) {
        val sectionPosition = sectionPositions[sectionTitles[position]]
        sectionPosition?.let { layoutManager.scrollToPositionWithOffset(it, 0) }
    }
}
