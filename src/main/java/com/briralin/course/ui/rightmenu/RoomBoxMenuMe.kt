/*
 * Builds the "me" panel of the right menu and shows the user's badge on two levels: a category
 * image and a level image. Each is loaded by Glide with a local drawable as placeholder. The
 * context must be a RoomBoxClassActivity, because clicking the panel toggles that activity's top
 * bar.
 */
package com.briralin.course.ui.rightmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.badge.BadgeRegistry
import com.bumptech.glide.roombox.Glide
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.databinding.CourseViewMeBinding

class RoomBoxMenuMe(val context: Context) {
	val binding by lazy { CourseViewMeBinding.inflate(LayoutInflater.from(context)) }
	val activity by lazy { context as RoomBoxClassActivity }

	init {
		binding.root.setOnClickListener { activity.toggleTopBar() }
	}

	fun updateBadge(badge: RoomBoxBadge?) {
		// A null badge hides the whole badge frame and a non-null one shows it again, so calls may
		// switch between the two states.
		if (null == badge) {
			binding.courseFlMyBadge.visibility = View.GONE
			return
		}
		binding.courseFlMyBadge.visibility = View.VISIBLE
		
		// 一级等级
		val categoryUrl = "${RoomBoxGrayRelease.badgeImageUrl}level-${badge.category}.png"
		val categoryName = "rb_v1_tag_details_badge_category_${badge.category}"
		val app = RoomBoxUtils.getApp()
		// getIdentifier yields 0 when no drawable has this name, and the catch falls back to the
		// same 0. For category 3 the name looked up is rb_v1_tag_details_badge_category_3.
		val categoryId = try {
			app.resources.getIdentifier(categoryName, "drawable", app.packageName)
		} catch (e: Exception) {
			0
		}
		Glide.with(context).load(categoryUrl).placeholder(categoryId).into(binding.courseIvMyBadgeBig)
		
		// 二级等级（徽章）
		val levelUrl = BadgeRegistry.getBadgeImageUrl(badge.category, badge.level)
		val levelId = BadgeRegistry.getBadgeDrawableId(badge.category, badge.level)
		Glide.with(context).load(levelUrl).placeholder(levelId).into(binding.courseIvMyBadgeSmall)
	}
}
