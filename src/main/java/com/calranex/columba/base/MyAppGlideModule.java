package com.calranex.columba.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

//使用Glide的注脚生成扩展类
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
