/*
 * Runs a camera screen: it builds a MagicCameraView2 once camera and storage permissions are
 * granted, lets the user pick a frame ratio, a countdown, a filter, the flash and the lens, and
 * passes each captured or album-picked image to PsActivity before finishing. Every setting is read
 * from one SharedPrefUtils file in initCamera and initFilterList, and written back whenever the
 * user changes it, so the next launch restores it. initViews must run initCamera first, because it
 * creates mSpUtils, and initFilterList before openCamera, because the camera view's init-filter
 * callback reads mFilterAdapter. Views are fetched through findCachedView. A shutter tap either
 * fires the engine at once or starts the countdown view, whose listener fires it.
 */
package com.ellelor.beauty.camera.ui.second

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.ellelor.camera.R.id
import com.ellelor.beauty.camera.ad.AdActivity
import com.ellelor.beauty.camera.adapter.CameraFilterAdapter
import com.ellelor.beauty.camera.util.ImageSaver
import com.ellelor.beauty.camera.util.PermissionRequester
import com.ellelor.beauty.camera.util.SharedPrefUtils
import com.ellelor.beauty.camera.model.RefreshMainEvent
import com.ellelor.camera.R
import com.select.media.picker.model.MediaPickerParameter
import com.select.media.picker.result.contract.MediaPickerContract
import com.zero.magicshow.engine.filter.type.FilterType
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import com.zero.magicshow.widget.CountdownView

import com.permission.util.PermissionChecker

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

@SuppressLint("all")
class CameraActivity : AdActivity() {
    /**
     * Created lazily by findCachedView; it maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Only 0, 2 and 3 are ever assigned. initCamera reshapes the frame for 2 and 3, and 0 leaves
     * the frame as the layout file defines it until applyPortraitRatio runs.
     */
    private var sizeMode: Int = 0            // 0=9:16, 2=3:4, 3=1:1
    /**
     * Stays null until the block posted by openCamera runs. Every use goes through ?. or a null
     * check, so taps before then do nothing to the camera.
     */
    private var cameraView: MagicCameraView2? = null
    private var countDownSeconds: Int = 0    // 0=不开启，3/6/9/15
    /**
     * Created in initFilterList; the init-filter callback set in openCamera depends on it.
     */
    private lateinit var mFilterAdapter: CameraFilterAdapter

    /**
     * Created in initCamera, so that call must come before initFilterList and openCamera.
     */
    private lateinit var mSpUtils: SharedPrefUtils
    /**
     * All four settings below are stored in this one preferences file.
     */
    private val spName: String = "sp_camear"
    private val sizeKey = "camera_size"
    private val backKey = "camera_is_back"
    private val filterKey = "camera_filter"
    private val countDownKey = "camera_count_down"

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun initViews() {
        initAdContainers(
            findCachedView(id.fl_top_background) as FrameLayout,
            findCachedView(id.fl_bottom_background) as FrameLayout
        )

        initCamera()
        initFilterList()
        initListeners()

        // The camera opens right away only when both permissions are held. Otherwise the shutter
        // is disabled and the empty view shows a button that leads to a permission dialog.
        if (PermissionChecker.isGranted(this, Manifest.permission.CAMERA) &&
            PermissionChecker.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            openCamera()
        } else {
            (findCachedView(id.qib_take_photo) as QMUIAlphaImageButton).isClickable = false
            (findCachedView(id.empty_view) as QMUIEmptyView).show(
                false,
                "未授予储存权限及相机权限，无法使用",
                "",
                "去授权"
            ) {
                // The cancel action only dismisses the dialog. The grant action requests both
                // permissions, opens the camera from the request callback, and dismisses the
                // dialog at once rather than waiting for the result.
                QMUIDialog.MessageDialogBuilder(this).run {
                    setTitle("使用该功能需要以下权限：")
                    setMessage("相机权限：用于调取相机拍摄照片\n存储权限:用于保存拍摄照片")
                    addAction(
                        "取消",
                        DismissDialogListener
                    )
                    addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
                        PermissionRequester.request(this@CameraActivity, {
                            openCamera()
                        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        dialog.dismiss()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Can run more than once: from initViews, from the permission callback and from onPageResume.
     * Each run removes the old camera view from fl_camera and builds a fresh one.
     */
    override fun openCamera() {
        super.openCamera()

        (findCachedView(id.empty_view) as QMUIEmptyView).hide()
        (findCachedView(id.qib_take_photo) as QMUIAlphaImageButton).isClickable = true
        (findCachedView(id.fl_camera_container) as FrameLayout).post {
            (findCachedView(id.fl_camera) as FrameLayout).removeAllViews()
            // This runs inside post so fl_camera has been laid out first. Its height divided by
            // its width becomes the preview ratio; for example, a 1080×1920 frame gives about
            // 1.78.
            cameraView = MagicCameraView2(this)
            cameraView?.setZOrderOnTop(false)
            cameraView?.setRatio((findCachedView(id.fl_camera) as FrameLayout).height.toFloat() / (findCachedView(id.fl_camera) as FrameLayout).width)
            // Uses the back camera when no lens choice has been stored.
            cameraView?.setIsBackCamera(mSpUtils.getBoolean(backKey, true))
            // The saved filter index is applied only after the view reports that its filter setup
            // is ready. A stored -1 means no filter was saved, so nothing is set.
            cameraView?.setInitFilterListener {
                val i = mSpUtils.getInt(filterKey, -1)
                if (i != -1) {
                    cameraView?.setFilter(mFilterAdapter.getItem(i))
                }
            }
            // The flash button is reset on the UI thread, the bitmap is saved on the callback's
            // own thread, and the rest is posted back to the UI thread. The screen then finishes,
            // so it closes after its first capture.
            cameraView?.setTakePhotoListener { bitmap ->
                runOnUiThread {
                    (findCachedView(id.qib_flash) as QMUIAlphaImageButton).isSelected = false
                    (findCachedView(id.qib_flash) as QMUIAlphaImageButton).setImageResource(
                        R.mipmap.ic_camera_flash_off
                    )
                }
                val savePath = ImageSaver.saveBitmap(this@CameraActivity, bitmap)
                runOnUiThread {
                    (findCachedView(id.qib_take_photo) as QMUIAlphaImageButton).isClickable =
                        true
                    // After a timed shot, the countdown label goes back to the chosen length.
                    if (countDownSeconds > 0)
                        (findCachedView(id.count_down_view) as CountdownView).setSecond("$countDownSeconds")

                    PsActivity.start(this@CameraActivity, savePath)

                    // Posted before finish so other screens can refresh; the event carries no
                    // data.
                    EventBus.getDefault().post(RefreshMainEvent())
                    finish()
                }
            }
            (findCachedView(id.fl_camera) as FrameLayout).addView(cameraView)
        }
    }

    /**
     * Reopens the camera on every resume while both permissions are held, which rebuilds the
     * camera view each time.
     */
    override fun onPageResume() {
        super.onPageResume()
        if (PermissionChecker.isGranted(
                this, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            openCamera()
        }
    }

    /**
     * Looks up each id once and then serves it from the cache. A null result is stored, but
     * because the map check treats null as missing, it is looked up again next time. Callers cast
     * the result directly, so every id they pass must exist in the layout.
     */
    fun findCachedView(viewId: Int): View? {
        val map = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = map[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            map[viewId] = view
        }
        return view
    }

    // 控制筛选面板显示/隐藏
    private fun setFilterPanelVisible(show: Boolean) {
        (findCachedView(id.cl_filter) as ConstraintLayout).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Restores the ratio and the countdown before the camera view exists. Here applyRatio's
     * setRatio call does nothing and only the container's layout changes; openCamera later
     * measures that container.
     */
    private fun initCamera() {
        mSpUtils = SharedPrefUtils(this, spName)
        sizeMode = mSpUtils.getInt(sizeKey, sizeMode)
        // Mode 0 has no branch and keeps the layout's own frame.
        when (sizeMode) {
            3 -> applyRatio(1, 1, R.mipmap.ic_camera_size3)
            2 -> applyRatio(3, 4, R.mipmap.ic_camera_size2)
        }
        countDownSeconds = mSpUtils.getInt(countDownKey, countDownSeconds)
        if (countDownSeconds > 0)
            (findCachedView(id.count_down_view) as CountdownView).setSecond(countDownSeconds.toString())
        (findCachedView(id.fl_camera) as FrameLayout).setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Any touch on the preview first closes the filter panel.
                setFilterPanelVisible(false)
                // Before the view exists, a touch only closes the panel. Afterwards, the focus
                // ring is drawn at the touch point and the engine is asked to focus there, using
                // the focus view's size as the coordinate space; the engine's callback ends the
                // ring with onFocusFinished.
                if (cameraView != null) {
                    (findCachedView(id.camera_focus_view) as CameraFocusView).showFocus(
                        motionEvent.x,
                        motionEvent.y
                    )
                    cameraView?.getCameraEngine2()?.focusOnTouch(
                        (findCachedView(id.camera_focus_view) as CameraFocusView).width,
                        (findCachedView(id.camera_focus_view) as CameraFocusView).height,
                        motionEvent.x,
                        motionEvent.y
                    ) {
                        (findCachedView(id.camera_focus_view) as CameraFocusView).onFocusFinished()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the frame's own touch handling still
            // runs.
            false
        }
    }

    /**
     * The album launcher is registered here because registerForActivityResult must be called
     * before the activity is started, not from inside a click handler. The other listeners route
     * taps to the helper methods below.
     */
    private fun initListeners() {
        // 尺寸
        (findCachedView(id.qib_size) as QMUIAlphaImageButton).setOnClickListener {
            showSizeMenu()
        }
        // 倒计时
        (findCachedView(id.qtv_count_down) as QMUIAlphaTextView).setOnClickListener {
            showCountdownMenu()
        }
        // 相册
        val launcher = registerForActivityResult(MediaPickerContract()) { mediaPickerResult ->
            if (mediaPickerResult.isPicker) {
                // Reached only when the picker reports a selection: the first chosen path goes to
                // PsActivity and this screen closes. A cancelled pick leaves the screen open.
                PsActivity.start(this@CameraActivity, mediaPickerResult.firstPath)
                finish()
            }
        }
        (findCachedView(id.qtv_album) as QMUIAlphaTextView).setOnClickListener {
            setFilterPanelVisible(false)
            launcher.launch(
                MediaPickerParameter()
                    .statusThemeDark()
                    .pageColor(ContextCompat.getColor(mContext, R.color.topBar))
            )
        }
        (findCachedView(id.count_down_view) as CountdownView).setListener {
            // When a countdown is set, this listener is what fires the shutter; takePhoto only
            // starts the countdown in that case.
            cameraView?.getCameraEngine2()?.takePhoto()
        }
        // 闪光灯
        (findCachedView(id.qib_flash) as QMUIAlphaImageButton).setOnClickListener {
            toggleFlash()
        }
        // 拍摄
        (findCachedView(id.qib_take_photo) as QMUIAlphaImageButton).setOnClickListener {
            takePhoto()
        }
        // 滤镜：弹出/收起筛选面板
        (findCachedView(id.qtv_filter) as QMUIAlphaTextView).setOnClickListener {
            val panel = findCachedView(id.cl_filter) as ConstraintLayout
            // Toggles the panel: visible becomes gone, and any other state becomes visible.
            setFilterPanelVisible(panel.visibility != View.VISIBLE)
        }
        // 显示/隐藏 iv_wg
        (findCachedView(id.qtv_wg) as QMUIAlphaTextView).setOnClickListener {
            // Flips the image between GONE and VISIBLE; any state other than GONE, INVISIBLE
            // included, becomes GONE.
            val iv = findCachedView(id.iv_wg) as ImageView
            (findCachedView(id.iv_wg) as ImageView).visibility =
                if (iv.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        // 翻转
        (findCachedView(id.qib_switch_camera) as QMUIAlphaImageButton).setOnClickListener {
            switchCamera()
        }
        // 返回
        (findCachedView(id.qib_back) as QMUIAlphaImageButton).setOnClickListener {
            // handleBackPressed closes an open filter panel before falling back to the base
            // behaviour.
            handleBackPressed()
        }
    }

    /**
     * The adapter is built with the saved index so its selection matches what openCamera will
     * apply. -1 stands for the no-filter icon, which sits outside the list.
     */
    private fun initFilterList() {
        val savedFilter = mSpUtils.getInt(filterKey, -1)
        mFilterAdapter = CameraFilterAdapter(savedFilter)
        // The filter is applied, the no-filter check is hidden and the index is saved only when
        // selectPosition reports true; otherwise the tap changes nothing here.
        mFilterAdapter.setOnItemClickListener { _, _, i ->
            if (mFilterAdapter.selectPosition(i)) {
                cameraView?.setFilter(mFilterAdapter.getItem(i))
                (findCachedView(id.qiv2_filter_original_check) as QMUIRadiusImageView2).visibility =
                    View.GONE
                mSpUtils.putInt(filterKey, i)
            }
        }
        (findCachedView(id.recycler_camera_filter) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@CameraActivity, RecyclerView.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mFilterAdapter
        }
        // The no-filter check mark is hidden whenever a saved filter exists.
        if (savedFilter != -1)
            (findCachedView(id.qiv2_filter_original_check) as QMUIRadiusImageView2).visibility =
                View.GONE

        // "无滤镜"图标点击
        (findCachedView(id.qiv2_filter_original) as QMUIRadiusImageView2).setOnClickListener {
            (findCachedView(id.qiv2_filter_original_check) as QMUIRadiusImageView2).visibility =
                View.VISIBLE
            // Passing -1 clears the list's selection, matching the -1 stored below that openCamera
            // treats as no saved filter.
            mFilterAdapter.selectPosition(-1)
            cameraView?.setFilter(FilterType.NONE)
            mSpUtils.putInt(filterKey, -1)
        }
    }

    // 切换尺寸比例
    private fun applyRatio(h: Int, w: Int, iconRes: Int) {
        // For example, applyRatio(3, 4, ...) sets a preview ratio of 4/3 ≈ 1.33 and dimensionRatio
        // "3:4", which ConstraintLayout reads as width:height, so the frame is 4 units tall for
        // every 3 wide. applyRatio(1, 1, ...) gives 1.0 and a square.
        cameraView?.setRatio(w.toFloat() / h)
        val params =
            (findCachedView(id.fl_camera_container) as FrameLayout).layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.dimensionRatio = "$h:$w"
        // A height of 0 lets ConstraintLayout size the container from dimensionRatio. With top and
        // bottom both tied to the parent, the frame is centred vertically.
        params.height = 0
        (findCachedView(id.fl_camera_container) as FrameLayout).layoutParams = params
        (findCachedView(id.qib_size) as QMUIAlphaImageButton).setImageResource(iconRes)
    }

    // 9:16 比例：取消底部约束
    private fun applyPortraitRatio() {
        // 1.7777778 is 16/9, the height-to-width ratio of a 9:16 frame, which matches the
        // dimensionRatio below.
        cameraView?.setRatio(1.7777778f)
        val params =
            (findCachedView(id.fl_camera_container) as FrameLayout).layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // With no bottom constraint, the 9:16 frame hangs from the top of the parent instead of
        // being centred like the other ratios.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        params.dimensionRatio = "9:16"
        params.height = 0
        (findCachedView(id.fl_camera_container) as FrameLayout).layoutParams = params
        (findCachedView(id.qib_size) as QMUIAlphaImageButton).setImageResource(R.mipmap.ic_camera_size1)
    }

    // 切换摄像头
    private fun switchCamera() {
        // If the flash is on, clicking its button runs toggleFlash, which turns the flash off and
        // closes the filter panel. Otherwise the panel is closed directly, so both paths close it
        // before the lens changes.
        if ((findCachedView(id.qib_flash) as QMUIAlphaImageButton).isSelected) {
            (findCachedView(id.qib_flash) as QMUIAlphaImageButton).performClick()
        } else {
            setFilterPanelVisible(false)
        }
        // When cameraView is null, isFront is false, so true is written under backKey. Otherwise
        // the stored value is the negation of what switchCamera returns.
        val isFront = cameraView?.switchCamera() ?: false
        mSpUtils.putBoolean(backKey, !isFront)
    }

    // 切换闪光灯
    private fun toggleFlash() {
        setFilterPanelVisible(false)
        // Asks the engine for the opposite of the button's current state and shows whatever it
        // returns. With no camera view the result is false, so the button ends up unselected.
        val isSelected = cameraView?.getCameraEngine2()?.switchFlash(
            !(findCachedView(id.qib_flash) as QMUIAlphaImageButton).isSelected
        ) ?: false
        (findCachedView(id.qib_flash) as QMUIAlphaImageButton).isSelected =
            isSelected
        (findCachedView(id.qib_flash) as QMUIAlphaImageButton).setImageResource(
            if ((findCachedView(id.qib_flash) as QMUIAlphaImageButton).isSelected) R.mipmap.ic_camera_flash
            else R.mipmap.ic_camera_flash_f
        )
    }

    // 拍照
    private fun takePhoto() {
        // The shutter stays unclickable until the photo callback set in openCamera makes it
        // clickable again.
        setFilterPanelVisible(false)
        (findCachedView(id.qib_take_photo) as QMUIAlphaImageButton).isClickable = false
        // With a countdown set, the countdown view's listener takes the picture; a value of 0 goes
        // straight to the engine.
        if (countDownSeconds > 0) {
            (findCachedView(id.count_down_view) as CountdownView).start(countDownSeconds)
        } else {
            cameraView?.getCameraEngine2()?.takePhoto()
        }
    }

    // 比例/尺寸选择
    private fun showSizeMenu() {
        setFilterPanelVisible(false)
        val quickAction = QMUIPopups.quickAction(
            mContext, QMUIDisplayHelper.dp2px(mContext, 60), QMUIDisplayHelper.dp2px(mContext, 70)
        ).apply {
            bgColor(Color.WHITE)
            borderColor(Color.WHITE)
            radius(QMUIDisplayHelper.dp2px(mContext, 5))
            skinManager(QMUISkinManager.defaultInstance(mContext))
            shadow(false)
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.ic_camera_size1)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    // Mode 0 goes through applyPortraitRatio and modes 2 and 3 through applyRatio.
                    // Each choice is saved and applied only when it differs from the current mode,
                    // so picking the current one just closes the menu.
                    if (sizeMode != 0) {
                        sizeMode = 0
                        mSpUtils.putInt(sizeKey, sizeMode)
                        applyPortraitRatio()
                    }
                }
            })
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.ic_camera_size2)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    if (sizeMode != 2) {
                        sizeMode = 2
                        mSpUtils.putInt(sizeKey, sizeMode)
                        applyRatio(3, 4, R.mipmap.ic_camera_size2)
                    }
                }
            })
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.ic_camera_size3)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    if (sizeMode != 3) {
                        sizeMode = 3
                        mSpUtils.putInt(sizeKey, sizeMode)
                        applyRatio(1, 1, R.mipmap.ic_camera_size3)
                    }
                }
            })
        }
        quickAction.show(findCachedView(id.qib_size) as QMUIAlphaImageButton)
    }

    // 倒计时选择
    private fun showCountdownMenu() {
        setFilterPanelVisible(false)
        val quickAction = QMUIPopups.quickAction(
            mContext, QMUIDisplayHelper.dp2px(mContext, 60), QMUIDisplayHelper.dp2px(mContext, 70)
        ).apply {
            bgColor(Color.WHITE)
            borderColor(Color.WHITE)
            radius(QMUIDisplayHelper.dp2px(mContext, 5))
            skinManager(QMUISkinManager.defaultInstance(mContext))
            shadow(false)
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.camera_countdown00)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    // Unlike the size menu, each option here is applied and saved even when it
                    // repeats the current value, and the label shows the seconds, including 0.
                    countDownSeconds = 0
                    (findCachedView(id.count_down_view) as CountdownView).setSecond("$countDownSeconds")
                    mSpUtils.putInt(countDownKey, countDownSeconds)
                }
            })
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.camera_countdown01)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    countDownSeconds = 3
                    (findCachedView(id.count_down_view) as CountdownView).setSecond("$countDownSeconds")
                    mSpUtils.putInt(countDownKey, countDownSeconds)
                }
            })
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.camera_countdown02)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    countDownSeconds = 6
                    (findCachedView(id.count_down_view) as CountdownView).setSecond("$countDownSeconds")
                    mSpUtils.putInt(countDownKey, countDownSeconds)
                }
            })
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.camera_countdown03)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    countDownSeconds = 9
                    (findCachedView(id.count_down_view) as CountdownView).setSecond("$countDownSeconds")
                    mSpUtils.putInt(countDownKey, countDownSeconds)
                }
            })
            addAction(QMUIQuickAction.Action().run {
                icon(R.mipmap.camera_countdown04)
                onClick { qmuiQuickAction, _, _ ->
                    qmuiQuickAction.dismiss()
                    countDownSeconds = 15
                    (findCachedView(id.count_down_view) as CountdownView).setSecond("$countDownSeconds")
                    mSpUtils.putInt(countDownKey, countDownSeconds)
                }
            })
        }
        quickAction.show(findCachedView(id.qtv_count_down) as QMUIAlphaTextView)
    }

    /**
     * The first back press only closes an open filter panel; a second press reaches the base class
     * handling.
     */
    override fun handleBackPressed() {
        val panel = findCachedView(id.cl_filter) as ConstraintLayout
        if (panel.visibility == View.VISIBLE) {
            setFilterPanelVisible(false)
            return
        }
        super.handleBackPressed()
    }
}
