/*
 * Shows one test series with its price and features, and pages its list of tests into a
 * RecyclerView 15 at a time as the user scrolls. A chosen test goes to a web view, a section
 * picker or the native test screen, sometimes behind a password dialog. The fragment passes itself
 * to TestSeriesViewModel calls and gets data back through callbacks such as showTestSeriesDetails
 * and showTestTitles. The view model also holds the test mode: 1 for a new attempt, 2 for an
 * attempt in progress, 3 for a completed one. startPurchase runs the buying flow, and the payment
 * sheet it may open is closed on pause, stop and destroy.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentNewBlogBinding
import app.databinding.FragmentTestTitleBinding
import app.databinding.PaymentsBinding
import app.dialog.ConfirmDialogBinding
import app.callbacks.CourseSelectionListener
import app.listeners.OfflineTestFormListener
import com.tornevo.core.listener.TestSeriesListener
import app.listeners.TestSeriesListener2
import app.listeners.TestTitleListener
import logging.Logger
import app.notifications.PaymentHelper
import app.ui.list.TestTitleAdapter
import app.utils.AppUtils
import app.network.NetworkUtils
import app.utils.UserSession
import androidx.viewbinding.ViewBindings
import com.app.sankalpclasses.R
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.paytm.pgsdk.AppSettings

/**
 * Acts as the callback target for test series loading, test title adapter actions, attempt
 * handling and purchase, so view models and the adapter call back into it with this as the
 * listener.
 */
class TestTitleFragment : BaseFragment(),
    TestSeriesListener2, CourseSelectionListener,
    TestTitleAdapter.TestTitleActionListener,
    OfflineTestFormListener, TestTitleListener {

    /**
     * Assigned only in onCreateView, and only after every required child view is found, so it must
     * not be read before the view exists.
     */
    lateinit var binding: FragmentTestTitleBinding

    lateinit var recyclerAdapter: TestTitleAdapter

    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * Set only by showTestSeriesDetails. The adapter, price display, URL building and every
     * payment path read it, so any of them throws if it runs before that callback.
     */
    lateinit var testSeriesModel: TestSeriesModel

    /**
     * Replaced each time startPurchase builds the bottom sheet. onDiscountFetched, onCheckDiscount
     * and onApplyCoupon read it, so they assume the sheet path has run at least once.
     */
    lateinit var paymentsBinding: PaymentsBinding

    lateinit var listener: TestSeriesListener

    @JvmField var fragment: TestTitleFragment? = null
    /**
     * Both this field and fragment are set to this in onViewCreated. This one is passed to
     * fetchTestAttemptWithUrl as the callback target.
     */
    lateinit var testTitleFragment: TestTitleFragment

    /**
     * Holds the full shallow copy of the loaded titles, while the adapter holds only the prefix
     * shown so far. showMoreTests grows that prefix from this list.
     */
    lateinit var recyclerList: List<TestTitleModel>
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Set by markNeedsRefresh, for example just before a test is started. onResume then clears it
     * and refetches so the list reflects the new attempt.
     */
    var needsRefresh: Boolean = false

    /**
     * Stays null until startPurchase takes the bottom sheet path, which is why dismissPaymentSheet
     * checks for null.
     */
    @JvmField var paymentSheet: BottomSheetDialog? = null

    /**
     * -1 means no pending id. Any other value makes loading fetch quiz test titles for that id
     * instead of the normal series titles. It is read once from preferences in onViewCreated.
     */
    @JvmField var pendingSeriesId: Int = -1
    var purchaseStatus: String? = null
    /**
     * A null value is sent to the fetch calls as -1 or "-1". A non-numeric value makes
     * Integer.parseInt throw in the normal series path.
     */
    @JvmField var quizTestSeriesId: String? = null
    /**
     * Guards the scroll listener so it does not trigger another page while showMoreTests is still
     * replacing the adapter list.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * Set by onTestReattemptChoice. openTestTitle reads it to choose between the password check
     * and fetching the attempt from the view model.
     */
    var isReattempt: Boolean = false

    /**
     * Brings the series list area back in front of the fragment container before starting the
     * purchase flow, so the purchase UI opens over the details.
     */
    override fun showPurchaseView() {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        this.startPurchase()
    }

    /**
     * On a reattempt, hands the test to the view model. Otherwise it picks the test mode from the
     * attempt stored for this test and opens it. With no network it does nothing.
     */
    override fun onTestReattemptChoice(testTitleModel: TestTitleModel, isSuccess: Boolean) {
        this.isReattempt = isSuccess

        if (isSuccess) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                showProgress()

                // The completed check runs only when an attempt exists, so getTestPaper is never
                // asked for a test with no attempt.
                if (isTestAttempted(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                    setTestMode(3)
                } else if (isTestAttempted(testTitleModel)) {
                    setTestMode(2)
                } else {
                    setTestMode(1)
                }
                // The progress indicator only wraps the synchronous mode choice; it is hidden
                // before the test opens.
                hideProgress()

                openTestTitle(testTitleModel)
            }
        }
    }

    /**
     * p0 true starts the native test screen in mode 3. Otherwise the test goes through the
     * password check. Either way a refresh is flagged for when the user comes back.
     */
    override fun onTestStartChoice(p0: Boolean, testTitleModel: TestTitleModel) {
        markNeedsRefresh()
        if (p0) {
            setTestMode(3)

            val intent = Intent(hostActivity, TestActivity::class.java)
            // The preference stores the deep link flag as a string with "false" as the default, so
            // the extra is added only when it holds exactly "true".
            val isDeepLink: String? =
                requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                    .getString("isdeeplink", "false")
            if ("true" == isDeepLink) {
                intent.putExtra("isdeeplink", true)
            }
            hostActivity.startActivity(intent)
        } else {
            checkPasswordAndOpen(testTitleModel)
        }
    }

    /**
     * Receives loaded titles. It stops the refresh spinner, tells a NewTestTitleActivity host
     * whether PDF and subjective items exist, and decides between the empty state and the list.
     */
    override fun showTestTitles(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.setRefreshing(false)
        (activity as? com.tornevo.core.activity.NewTestTitleActivity)?.showTestKinds(testPdfModelList.isNotEmpty(), testSubjectiveModelList.isNotEmpty())
        // The empty state appears only for a series whose paid flag is not "0". A free series with
        // no titles still falls through and shows an empty list.
        if (AppUtils.isEmpty(testTitleModelList) && "0" != testSeriesModel.isPaid()) {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }

        binding.testTitleList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE

        if (AppUtils.isStackPurchaseEnabled()) {
            binding.mockTestLayout.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid()) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }

            if (testSeriesModel.offerPrice.toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
        }

        // Copied so later changes to the list passed in do not alter what the paging code slices
        // from.
        recyclerList = this.copyTestTitles(testTitleModelList)

        // With 40 titles, 15 are bound now, and each time the user scrolls to the bottom the list
        // grows to 30 and then to 40.
        recyclerAdapter.items.clear()

        // At most the first 15 tests are bound at once
        if (recyclerList.size > 15) {
            recyclerAdapter.setTestTitles(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ends the progress shown by onCheckDiscount and writes the fetched discount, which may be
     * null, into the current payment sheet binding.
     */
    override fun onDiscountFetched(model: DiscountModel?) {
        this.hideProgress()
        this.applyDiscount(paymentsBinding, model)
    }

    /**
     * Shows a confirmation dialog without a title bar. The transparent window background lets only
     * the layout's own shape show, and confirming dismisses the dialog before opening the test.
     */
    override fun showTestDetailDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogBinding = ConfirmDialogBinding.inflate(this.layoutInflater)
        dialog.setContentView(dialogBinding.root as RelativeLayout)

        (dialogBinding.confirmButton as TextView).setOnClickListener {
            dialog.dismiss()
            this.openTestTitle(testTitleModel)
        }

        dialog.show()
    }

    /**
     * Builds the web test address. Mode 3 selects the results path and every other mode selects
     * the attempt path. The query carries the series id, test id, UI type, user id and session
     * token.
     */
    fun buildTestUrl(testTitleModel: TestTitleModel): String {
        return ("https://testseries.example/"
                + (if (testSeriesViewModel.testMode == 3) "test-results" else "test-attempt")
                + "?testSeriesId=" + testSeriesModel.id
                + "&testId=" + testTitleModel.id
                + "&uiType=" + testTitleModel.uiType
                + "&userId=" + UserSession.getInstance().getUserId()
                + "&token=" + UserSession.getInstance().getToken()
                + "&baseUrl=https://academyapi.example/")
    }

    /**
     * Swaps the list for the no network layout and hides the mock test layout. Like
     * showTestTitles, it stops the refresh spinner.
     */
    override fun showError() {
        binding.swipeRefresh.setRefreshing(false)
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    /**
     * A shallow copy: the list is new, but the TestTitleModel objects are shared with the
     * original.
     */
    fun copyTestTitles(original: List<TestTitleModel>): List<TestTitleModel> {
        val copy = ArrayList<TestTitleModel>()

        for (item in original) {
            copy.add(item)
        }

        return copy
    }

    /**
     * A test with an empty password launches at once. Otherwise a dialog asks for the password and
     * launches only when the typed text matches it exactly. A wrong entry shows a toast and leaves
     * the dialog open.
     */
    fun checkPasswordAndOpen(testTitleModel: TestTitleModel) {
        if (!AppUtils.isEmpty(testTitleModel.password)) {
            // Hides any progress indicator before the dialog appears so it does not sit over the
            // password entry.
            this.hideProgress()

            val dialog = Dialog(hostActivity)
            val dialogView = this.layoutInflater
                .inflate(
                    R.layout.test_password_dialog_layout, null,
                    false
                )

            // missingId always holds the id being looked up, so the exception after the run block
            // names the first child view the layout lacks.
            var missingId = R.id.header
            run {
                val header = ViewBindings.findChildViewById(dialogView, R.id.header) as FrameLayout?
                    ?: return@run
                missingId = R.id.password_et
                val passwordInput = ViewBindings.findChildViewById(dialogView, R.id.password_et) as EditText?
                    ?: return@run
                missingId = R.id.submit
                val submit = ViewBindings.findChildViewById(dialogView, R.id.submit) as Button?
                    ?: return@run
                missingId = R.id.title
                val title = ViewBindings.findChildViewById(dialogView, R.id.title) as TextView?
                    ?: return@run

                val dialogBinding = FragmentNewBlogBinding(
                    dialogView as RelativeLayout,
                    header,
                    passwordInput,
                    submit,
                    title
                )
                dialog.setContentView(dialogBinding.root)

                val window = dialog.window!!
                window.setBackgroundDrawableResource(android.R.color.transparent)

                submit.setOnClickListener {
                    if (dialogBinding.password.text.toString() == testTitleModel.password) {
                        dialog.dismiss()
                        this.launchTest(testTitleModel)
                    } else {
                        Toast.makeText(hostActivity, "Incorrect password", Toast.LENGTH_SHORT).show()
                    }
                }

                dialog.show()
                // A non-local return out of checkPasswordAndOpen. Without it, control would reach
                // the launch below and start the test before the password is checked.
                return
            }
            throw NullPointerException(
                "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
            )
        }
        this.launchTest(testTitleModel)
    }

    /**
     * Stores the series for later use and fills the header: title, offer price with the rupee
     * string, optional struck-through full price, three features and the logo.
     */
    override fun showTestSeriesDetails(testSeriesModel: TestSeriesModel) {
        Logger.debug("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel

        binding.name.text = testSeriesModel.title

        binding.offerPrice.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )

        // The full price shows only when it is higher than the offer price. For example, price
        // 1000 and offer 799 show a struck-through 1000; equal prices hide it.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.price.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()

            // Setting the text as SPANNABLE is what makes the Spannable cast below valid. The span
            // covers the whole string, currency prefix included.
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    AppUtils.getDisplayPrice(
                        testSeriesModel.price,
                        testSeriesModel.priceWithoutGst,
                        true
                    )
                ), TextView.BufferType.SPANNABLE
            )

            (binding.price.text as Spannable).setSpan(
                strikethroughSpan, 0,
                binding.price.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.price.visibility = View.GONE
        }

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // The logo is cached on disk but not in memory.
        Glide
            .with(this)
            .load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            .into(binding.packageImage)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            this.showProgress()
        } else {
            this.hideProgress()
        }
    }

    /**
     * Chooses one of three payment routes. If AppSettings.O0() is true, the payment helper handles
     * the series directly. Otherwise a purchase notification is saved first, and AppSettings.o2()
     * decides between the payment form activity and the in-fragment bottom sheet.
     */
    fun startPurchase() {
        if (AppSettings.O0()) {
            val paymentHelper = PaymentHelper(requireContext())
            val model = InterestedPaymentModel()
            model.itemName = testSeriesModel.title
            model.itemId = testSeriesModel.id
            model.itemType = PurchaseType.TestSeries.getKey().toString()
            model.amount = testSeriesModel.offerPrice

            paymentHelper.startPayment(model)
        } else {
            AppUtils.savePurchaseNotification(
                hostActivity, PurchaseNotificationModel(
                    testSeriesModel.title,
                    testSeriesModel.id,
                    testSeriesModel.logo,
                    testSeriesModel.offerPrice,
                    testSeriesModel.price, "", PurchaseType.TestSeries
                )
            )

            if (AppSettings.o2()) {
                // The order model needs the series id as an int, so a non-numeric id makes
                // Integer.parseInt throw before the form activity opens.
                customPaymentViewModel.setCurrentOrderModel(
                    CustomOrderModel(
                        Integer.parseInt(testSeriesModel.id),
                        "0", PurchaseType.TestSeries.getKey(),
                        testSeriesModel.offerPrice,
                        "0",
                        "0",
                        testSeriesModel.examName
                    )
                )

                customPaymentViewModel.setPaymentDetailsModel(
                    PaymentDetailsModel(
                        testSeriesModel.priceKicker,
                        testSeriesModel.priceWithoutGst,
                        testSeriesModel.logo
                    )
                )

                startActivity(
                    Intent(
                        hostActivity,
                        PaymentFormActivity::class.java
                    )
                )
            } else {
                // Clears any earlier coupon result before a new sheet and binding are built, so a
                // previous discount is not shown again.
                paymentViewModel.resetDiscountModel()
                paymentSheet = BottomSheetDialog(hostActivity)

                paymentsBinding = PaymentsBinding.inflate(this.layoutInflater)
                paymentSheet!!.setContentView(paymentsBinding.root)
                paymentSheet!!.setCanceledOnTouchOutside(true)

                // When discounts are enabled, both coupon fields are cleared and the discount row
                // is hidden until a code is checked.
                if (paymentViewModel.isDiscountEnabled()) {
                    paymentsBinding.couponInput.setText("")
                    paymentsBinding.couponCode.setText("")
                    paymentsBinding.discountRow.visibility = View.GONE
                    paymentsBinding.couponLayout.visibility = View.VISIBLE
                } else {
                    paymentsBinding.couponLayout.visibility = View.GONE
                }

                paymentsBinding.buyButton.visibility = View.VISIBLE
                val installmentAmount = testSeriesModel.installmentAmount
                // The installment option is hidden when the amount is empty, "-1" or "0", and
                // shown for any other value.
                paymentsBinding.installmentLayout.visibility =
                    if (AppUtils.isEmpty(installmentAmount) || (installmentAmount == "-1") || (installmentAmount == "0")) View.GONE else View.VISIBLE

                val model =
                    PaymentDetailsModel(
                        testSeriesModel.priceKicker,
                        testSeriesModel.priceWithoutGst,
                        testSeriesModel.logo
                    )

                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    model, testSeriesModel.title, testSeriesModel.offerPrice.toDouble()
                )
                paymentsBinding.couponLayout.setOnClickListener { onApplyCoupon() }
                paymentsBinding.applyButton.setOnClickListener { onCheckDiscount() }
                paymentsBinding.buyButton.setOnClickListener { onBuyClick() }
                paymentsBinding.installmentLayout.setOnClickListener { onInstallmentClick() }

                // The show call is skipped if the sheet is already showing.
                if (!paymentSheet!!.isShowing) {
                    paymentSheet!!.show()
                }
            }
        }
    }

    /**
     * Launches a test: any UI type other than DEFAULT opens the web view at buildTestUrl. A
     * DEFAULT test opens the section picker only when showSectionSelector is "1" and the mode is
     * 1, and opens the native test screen otherwise.
     */
    fun launchTest(testTitleModel: TestTitleModel) {
        if ("DEFAULT" != testTitleModel.uiType) {
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            hostActivity.startActivity(intent)
        } else {
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
                hostActivity.startActivity(
                    Intent(
                        hostActivity, TestSectionActivity::class.java
                    )
                )
            } else {
                val intent = Intent(hostActivity, TestActivity::class.java)
                val isDeepLink: String? =
                    requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                        .getString("isdeeplink", "false")
                if ("true" == isDeepLink) {
                    intent.putExtra("isdeeplink", true)
                }
                hostActivity.startActivity(intent)
            }
        }
    }

    /**
     * Called from onPause, onStop and onDestroy. It hides the progress indicator even when no
     * sheet exists, so a pending order or discount request does not leave it showing.
     */
    fun dismissPaymentSheet() {
        if (paymentSheet != null && paymentSheet!!.isShowing) {
            paymentSheet!!.dismiss()
        }
        this.hideProgress()
    }

    /**
     * Builds the view by hand. Each required child view is checked in order, and the first missing
     * one throws with its resource name. Some views are only checked for presence and are not
     * passed to the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the layout's root is returned as is
        // and the fragment manager attaches it.
        val view = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false)

        var missingId = R.id.buy_now
        run {
            val buyNow = ViewBindings.findChildViewById(view, R.id.buy_now) as LinearLayout?
                ?: return@run
            missingId = R.id.buy_now_text
            val buyNowText = ViewBindings.findChildViewById(view, R.id.buy_now_text) as TextView?
                ?: return@run
            missingId = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById(view, R.id.feature_1) as TextView?
                ?: return@run
            missingId = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById(view, R.id.feature_2) as TextView?
                ?: return@run
            missingId = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById(view, R.id.feature_3) as TextView?
                ?: return@run
            missingId = R.id.fragment_container
            val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container) as FrameLayout?
                ?: return@run
            missingId = R.id.mock_test_layout
            val mockTestLayout = ViewBindings.findChildViewById(view, R.id.mock_test_layout) as LinearLayout?
                ?: return@run
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
                ?: return@run
            missingId = R.id.nested_scroll
            val nestedScroll = ViewBindings.findChildViewById(view, R.id.nested_scroll) as NestedScrollView?
                ?: return@run
            missingId = R.id.no_data_image
            if (ViewBindings.findChildViewById(view, R.id.no_data_image) as ImageView? == null) return@run
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout) as RelativeLayout?
                ?: return@run
            missingId = R.id.no_data_text
            if (ViewBindings.findChildViewById(view, R.id.no_data_text) as TextView? == null) return@run
            missingId = R.id.no_network_layout
            val noNetworkLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout) as LinearLayout?
                ?: return@run
            missingId = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById(view, R.id.offer_price) as TextView?
                ?: return@run
            missingId = R.id.package_image
            val packageImage = ViewBindings.findChildViewById(view, R.id.package_image) as ImageView?
                ?: return@run
            missingId = R.id.price
            val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
                ?: return@run
            missingId = R.id.share
            if (ViewBindings.findChildViewById(view, R.id.share) as ImageButton? == null) return@run
            missingId = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById(view, R.id.share_layout) as LinearLayout?
                ?: return@run
            missingId = R.id.share_tv
            if (ViewBindings.findChildViewById(view, R.id.share_tv) as TextView? == null) return@run
            missingId = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout?
                ?: return@run
            missingId = R.id.test_title_list
            val testTitleList = ViewBindings.findChildViewById(view, R.id.test_title_list) as RecyclerView?
                ?: return@run

            val root = view as RelativeLayout
            binding = FragmentTestTitleBinding(
                root,
                buyNow, buyNowText, feature1, feature2, feature3,
                fragmentContainer, mockTestLayout, name, nestedScroll, noDataLayout,
                noNetworkLayout, offerPrice, packageImage, price, shareLayout,
                swipeRefresh, testTitleList, 1
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPaymentSheet()
    }

    /**
     * Detaches the scroll listener and clears the field so it does not outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
    }

    override fun onPause() {
        super.onPause()
        dismissPaymentSheet()
    }

    /**
     * Any stale coupon result is reset on every resume. Titles are refetched only when a refresh
     * was flagged, with the flag cleared first so the fetch runs once.
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
        if (needsRefresh) {
            needsRefresh = false
            if (pendingSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(
                    this,
                    testSeriesModel,
                    true,
                    if (quizTestSeriesId == null) -1 else Integer.parseInt(quizTestSeriesId)
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this, pendingSeriesId.toString(),
                    if (quizTestSeriesId == null) "-1" else quizTestSeriesId
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dismissPaymentSheet()
    }

    /**
     * Order matters here: view models and the pending id come first, then the series details, then
     * the adapter that needs testSeriesModel, and last the list, refresh, purchase, share and
     * scroll wiring.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TestSeriesListener, or this cast throws.
        listener = activity as TestSeriesListener
        fragment = this
        testTitleFragment = this

        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]

        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        // The stored id is read and then reset to -1, so a pending quiz series id is used for only
        // one opening of this screen.
        try {
            pendingSeriesId = sharedPreferences.getInt("TEST_SERIES_ID", -1)
            sharedPreferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (e: Exception) {
            // keep the default id when the preference cannot be read
        }

        // testSeriesModel is lateinit and read just below by the adapter, so it must be set,
        // through showTestSeriesDetails, before that point.
        testSeriesViewModel.getSelectedTestSeries(this)

        // With stack purchase, the adapter gets the stored status with "0" as the default.
        // Otherwise it gets purchaseStatus, which stays null unless set elsewhere.
        val status: String? = if (AppUtils.isStackPurchaseEnabled()) {
            sharedPreferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            purchaseStatus
        }

        recyclerAdapter = TestTitleAdapter(
            activity,
            this,
            testSeriesModel, this,
            status
        ).also { adapter -> adapter.load() }

        binding.testTitleList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter

        // The fetch runs on a separate thread, while the titles the view model already holds are
        // shown at once, with no PDF or subjective items.
        Thread { loadTestTitles() }.start()

        showTestTitles(
            testSeriesViewModel.testTitles,
            ArrayList<TestPdfModel>(),
            ArrayList<TestSubjectiveModel>()
        )

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.buyNowText.text = AppSettings.r()
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener { startPurchase() }
        binding.shareLayout.setOnClickListener { share() }
        // Pages in more tests when the bottom of the scroll content is in view. For example,
        // content 3000 tall with a 1200 tall viewport scrolled to 1800 gives 3000 <= 3000 and
        // loads the next page.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val content = binding.nestedScroll.getChildAt(0)
            if (content != null
                && content.measuredHeight <= binding.nestedScroll.scrollY + binding.nestedScroll.measuredHeight
            ) {
                if (isLoading) {
                    return@OnScrollChangedListener
                }
                showMoreTests()
            }
        }.also { binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(it) }
    }

    /**
     * Grows the shown prefix by up to 15 items. With 40 items, 30 shown becomes 40, and once every
     * item is shown it returns early. A fresh list is built each time, so the adapter never shares
     * the paging list.
     */
    private fun showMoreTests() {
        val shown = recyclerAdapter.items.size
        if (shown >= recyclerList.size) {
            return
        }
        isLoading = true
        recyclerAdapter.items = ArrayList(recyclerList.subList(0, minOf(shown + 15, recyclerList.size)))
        recyclerAdapter.notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Shows the spinner first; showTestTitles or showError stops it when the fetch ends.
     */
    private fun onRefresh() {
        binding.swipeRefresh.setRefreshing(true)
        loadTestTitles()
    }

    /**
     * The same fetch choice onResume makes: normal series titles when no pending id exists, and
     * quiz titles for that id otherwise.
     */
    private fun loadTestTitles() {
        if (pendingSeriesId == -1) {
            testSeriesViewModel.fetchTestTitle(
                this,
                testSeriesModel,
                true,
                if (quizTestSeriesId == null) -1 else Integer.parseInt(quizTestSeriesId)
            )
        } else {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                pendingSeriesId.toString(),
                if (quizTestSeriesId == null) "-1" else quizTestSeriesId
            )
        }
    }

    /**
     * Records the selected test in the view model first, then routes it. A non-DEFAULT UI type
     * opens the web view. A DEFAULT reattempt goes through the password check, and any other
     * DEFAULT test is fetched through the view model.
     */
    override fun openTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)

        if ("DEFAULT" != testTitleModel.uiType) {
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            hostActivity.startActivity(intent)
        } else {
            if (isReattempt) {
                this.checkPasswordAndOpen(testTitleModel)
            } else {
                testSeriesViewModel.fetchTestAttemptWithUrl(
                    testTitleFragment,
                    testTitleModel
                )
            }
        }
    }

    override fun onQuizDataLoaded(model: QuizTestSeriesDataModel?) {
    }

    override fun onFetchFailed() {
        this.hideProgress()
    }

    override fun onEmptyResult() {
    }

    override fun onLoadingStarted() {
        this.showProgress()
    }

    /**
     * Returns the stored attempt for the test from the view model; onTestReattemptChoice reads
     * isCompleted from it.
     */
    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun markNeedsRefresh() {
        this.needsRefresh = true
    }

    override fun onSubjectiveSelected(testSubjectiveModel: TestSubjectiveModel?) {
    }

    /**
     * The mode is stored in the view model, and buildTestUrl and launchTest read it from there.
     */
    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun isTestAttempted(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun fetchAttemptCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    override fun openTest(testTitleModel: TestTitleModel, showLoading: Boolean) = fetchAttemptCount(testTitleModel, showLoading)

    private fun share() {
        AppUtils.shareTestSeries(hostActivity, testSeriesModel, quizTestSeriesId)
    }

    private fun onApplyCoupon() {
        AppUtils.showCouponInput(hostActivity, paymentsBinding, paymentViewModel)
    }

    /**
     * Sends the typed coupon with the display price built from the offer price and the price
     * without GST. The progress shown here is hidden in onDiscountFetched or onFetchFailed.
     */
    private fun onCheckDiscount() {
        this.showProgress()
        paymentViewModel.getDiscount(
            this,
            paymentsBinding.couponInput.text.toString(),
            AppUtils.getDisplayPrice(
                testSeriesModel.offerPrice,
                testSeriesModel.priceWithoutGst,
                true
            ),
            UserSession.getInstance().getUserId(),
            testSeriesModel.id,
            PurchaseType.TestSeries.getKey()
        )
    }

    private fun onInstallmentClick() {
        AppUtils.openInstallmentPayment(hostActivity, "Northwind Academy Mock Test Installment Pay")
    }

    /**
     * Requests an order using the discount code the view model currently holds, with the display
     * price built from the offer price and the full price.
     */
    private fun onBuyClick() {
        this.showProgress()

        paymentViewModel.getOrderId(
            this,
            paymentViewModel.getDiscountCode(),
            UserSession.getInstance().getUserId(),
            PurchaseType.TestSeries.getKey(),
            testSeriesModel.id,
            AppUtils.getDisplayPrice(
                testSeriesModel.offerPrice, testSeriesModel.price, true
            )
        )
    }

    companion object {
        const val INITIAL_MODE: Int = 0
    }
}
