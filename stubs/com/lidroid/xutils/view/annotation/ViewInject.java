// Stand-in for xUtils 2, which no registry serves
package com.lidroid.xutils.view.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ViewInject {
	int value();
}
