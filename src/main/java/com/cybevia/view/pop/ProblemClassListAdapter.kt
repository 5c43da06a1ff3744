package com.cybevia.view.pop

import com.cybevia.ui.adapter.NewProblemClassListAdapter

/** The feedback form's problem-class chips (single choice through ProblemClassBean.choose). */
typealias ProblemClassListAdapter = NewProblemClassListAdapter
