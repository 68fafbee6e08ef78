// Stand-in for eastat com.iyao.eastat.span.DataBindingSpan: marks a span that carries data bound to the text it covers.
package com.iyao.eastat.span

interface DataBindingSpan
