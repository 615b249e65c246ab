// Stand-in for xUtils 2, which no registry serves
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
}
