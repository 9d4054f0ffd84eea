/*
 * Holds a fixed list of English example sentences in one shared static string array. Other code
 * reads entries by index. There is no logic here, only the data and the order of its entries.
 */
package portuguese.english.translator.appcompany.wordoftheday;

/**
 * The class has no methods and no instance state, so everything is reached through the static
 * field. The array is built once, when the class is first initialized on the first access to that
 * field.
 */
public class ArrayC {
    /**
     * Index i gives the (i+1)th literal in source order. Valid indices run from 0 to
     * array_c.length - 1, and index array_c.length throws ArrayIndexOutOfBoundsException. The
     * final modifier fixes only the reference, so elements can still be replaced, and every caller
     * sees such a change because they all share this one array. Sentences recur at several
     * positions. A search by equals returns the first matching index, and a uniform random pick
     * favours repeated sentences. Some values keep a trailing space or end with an attribution
     * after a dash.
     */
    public static final String[] array_c = {


            "After the officials from the Planning Commission talked about daily wages; we had no doubt in how disconnected they were from the concerns of the common man.",


            "Life in the summer camp was too rustic; we missed cold drinks, electricity and comfortable sofa.",


            "The tree we planted recently is not looking robust; most of the leaves have fallen off and the stem is becoming like wood.",


            "In modern credit card system you are entrapped in a web of debt and there is no way to come out of it.",


            "However, the central region of this galaxy is enshrouded in dust, as a result the regions where stars are formed are hidden.",


            "What we're monitoring here is the genesis of that second stage of human evolution.",


            "I'd run in from school and hurtle up the stairs to put down a new song I'd just written \u2013 'Natasha Marsh'",


            "My teacher's explanation of the every concept in physics was very coherent; so I began to like the subject a lot. ",


            "The recruiter's speech was so compelling that everyone in the audience lined up to apply for a job in her company. ",


            "A writer with colloquial style is one who uses ordinary words and whose writings seems very informal. ",


            "The paltry wages that he used to give us were barely enough to cover our eating expenses. ",


            "The passenger hit the pick-pocket with a stick. He reciprocated by hitting him in the nose. ",


            "The court rebuked Delhi Police for its chronic apathy towards its responsibilities to ensure safety of the residents.",


            "The reason the supervisor was censured and put on probation rather than terminated was the extenuating circumstances of his behavior.",


            "The querulous voices of the students, who believed that administration was deliberately delaying their exams, could be heard all the way to the other end of the building. ",


            "If you confine the kids' drinking to the college area, they will disport there and lessen the problem of the drunken car ride coming back from the out-of-town bar.",


            "Even if some is very good boatman, keeping the boat away from midstream needs some deep experience of water.",


            "The book tells the fictional story of a criminal vs. a CID officer in a diamond heist at Heathrow airport.",


            "The school administration was in a quandary over the needful size of an 'open-air playground.'",


            "The Police Department's ongoing discipline problems with a younger, less experienced force vivify the need for first-rate training. ",


            "When asked about the cause of death, he said, 'Prima facie, it looks like he died of a heart attack, but we are waiting for the postmortem report'. ",


            "The right ankle of one, indeed, is connected with the left ankle of another by a small iron fetter. - William Wilberforce, On the Horrors of the Slave Trade ",


            "The scientist created a solution but there are too many ramifications; some experts are wondering if he has created more problems that he has solved. ",


            "There was no tangible reason I could point to, but I had a strong suspicion that the kid who lived in the house across the street had smashed our windows. ",


            "The relationship of India's politicians to their electorate is largely tangential; they rarely meet their people except right before elections. ",


            "The security guard coveted my neighbour's car and he recently attempted to steal it.",


            "When my friend judges a meal, his only criterion is whether it is edible.",


            "The size of the players in the visiting team was daunting; the players on our team began to perspire nervously.",


            "The air force completely obliterated the enemy; its victory was definitive.",


            "The comments of the police officer were cryptic; nobody could understand what he said.",


            "Vast numbers of people even in the media front line can't enunciate words properly.",


            "My skill as a golf player is completely hypothetical, since I have never played the game.",


            "The principal often began his conversation with parents by a lengthy homily on the virtues of discipline at home.",


            "The judges in the courts are supposed to be impartial; they cannot make up their mind until they have heard all the evidence.",


            "It is sad that our legacy to our children is polluted air, scarce water, unplanned neighborhood and complete lack of public discipline.",


            "The old woman viewed the young girl's failure to curtsy as a flagrant breach of propriety.",


            "Some of the saints were also martyrs; they were executed for refusing to renounce their religious beliefs.",


            "The player said he was going to Harvard University, but he had actually matriculated in the local college.",


            "The deluded mental patient believed that he is the king of the nation.",


            "That the rich get richer is an axiom, it hardly needs evidence.",


            "The dinner conversation was so banal that I almost fell asleep on the table.",


            "The boys' mother admonished them not to go out to play before finishing their homework.",


            "The executive thrived on the adulation of his scheming secretary.",


            "There was nothing novel about the author's latest book; the characters were old and the plot was borrowed.",


            "The prices of houses in most cities in America are nominal in comparison with the prices of houses in Bangalore.",


            "No one wanted to play poker with the neighbour as he was a notorious cheater.",


            "I am an inept dancer; I might sometimes stomp on my partner's foot or step on it.",


            "From the footprints on the ground, the detective deduced that the criminal had six toes.",


            "To my chagrin, I began to giggle at the funeral of a senior colleague.",


            "The duplicitous salesman sold the sculpture to someone else even though he had promised to sell it to us.",


            "The grades given by the teacher appeared to be arbitrary; they did not seem to be related to anything the students had done in the class.",


            "To allege something is to assert it without actually proving it.",


            "Politics in this country often pit the rural, agrarian, interests against the interests of urban public.",


            "We had a glut of contributions but scarcity volunteers; it seemed people would rather give their money than their time.",


            "The family would visit Punjab's famous Golden temple to 'pay obeisance for his success'.",


            "If the service is not impeccable, that customer is likely to be put off for life.",


            "We were dubious about the team's chance of success in the cricket tournament.",


            "The Kumbh Mela is held at the confluence of the Ganges and Yamuna rivers, where Hindu scriptures say the gods spilt a drop of the elixir of immortality.",


            "Barbara Bush, wife of President George Bush senior, was publicly taciturn over any differences in opinion with her husband.",


            "He was a packman who froze to death in the hills in the 1700s and his death has never been explained.",


            "Police is hunting a gang member who stabbed a man in the head with a machete during an attack in south Manchester.",


            "He was obedient worker, but when sacked by the employer on the ground of insubordination, the union decided to go on strike.",


            "Your good-hearted acceptance and tolerance of others ' foibles, goes a long way in maintaining harmony in your relationships.",


            "It is being observed by the doctors that the diseases like measles, which were hitherto considered disappeared from many parts of the world, are found to be in recrudescence.",


            "Some of such infections convert to more advanced disease, in others infection appears to remain quiescent.",


            "If any claim is found to be fraudulent in any way, this policy will not apply and all claims will be forfeited.",


            "Jet Airways said it would retrench excess staff to tackle the financial crisis it faces following the global slowdown.",


            "Creative subjects such as art, geography and music were relegated in favor of English, maths and science.",


            "The book aims to provide a modern approach to information retrieval from a computer science perspective.",


            "More than six million people worldwide have learned the transcendental meditation techniques, which include people of all ages, cultures, and religions.",


            "Recently, a pregnant HIV positive woman was deported back to a country with no treatment for HIV.",


            "Investigators probing the 1.5-crores heist in the bank, in the suburb on Monday, got six fingerprints, which are purportedly of the robbers.",


            "As per the latest census data, the people are getting better medical care in the community, therefore their longevity is rising.",


            "In his speech, the opposition leader declared that he will continue to make efforts untiringly in order to achieve his goal.",


            "The most commonly reported flu symptoms are fever, chills, sweating, asthenia, headache and nausea.",


            "In whole of the Europe and America, the Governments are offering subventions to their farmers on regular basis.",


            "The president said later in a telephone interview with The Associated Press, 'We're passing through a tumultuous economic period.'",


            "You or anyone acting on your behalf, must not negotiate, admit or repudiate any claim without our written consent.",


            "The instructor of the programme asked, 'Would you try to keep all the major ideas and make the text more succinct'?",


            "The teacher's goal was to edify her students and not just force a handful of facts down their throats and test them on their ability to memorize them without understanding.",


            "The psychiatrist was very professional and discreet; no matter how much the media asked, he never revealed anything about the problems of his famous patients.",


            "The recent drop in the share market was not due to a single reason but a result of many discrete economical and political events.",


            "The mother of one of our childhood friends believed that too much television has a noxious influence on the personality development of children, so we hardly ever watched TV in her home.",


            "The interior decorator of our new house had such a utilitarian philosophy that she did not put any decorative object in the house unless it was genuinely useful.",


            "Sitting in the history class, my friend and I detected an incipient tingle of boredom that told us we might fall asleep due to the boring lecture that we were listening to.",


            "The new student always malingered and did not come to school on the day when there was going to be an exam.",


            "If my deepest wish is to sit on a beach in Maine fishing for bass, I might cheerfully forgo stock options in Microsoft to do it. -- Alan Ryan, 'It's Not Easy Being Equal', New York Times, June 18, 2000",


            "It was the dacoits' natural perfidy that finally landed them in jail, as each one became an informant on the other.",


            "What Galileo discovered would soon do nothing less than revolutionize astronomy, change forever the way the inhabitants of this planet conceived the universe beyond it, and simultaneously land him in the pantheon of immortal scientists. -- Adapted from 'This New Ocean' by William E. Burrows",


            "Maggie drank a little too much and got surly and made snide comments during the final toast. -- John L'Heureux, 'Having Everything'",


            "In the forecourt of a most palatial hotel, the birthday girl was waiting.",


            "As I have told you before, God hates a quitter.",


            "Two minutes of consultation with Wikipedia shattered the theory you propound.",


            "Men, women, and children are expected to dress in their finest clothing and perform prayer in a large congregation in Eidgah or mosque.",


            "In the humble environs of my boyhood, books were a scarce commodity. - A P J Abdul Kalam, 'Wings of Fire'",


            "Investigation showed that he also not only plagiarized work while in law school but also exaggerated his academic record.",


            "The construction companies are all in cahoots with the local politicians.",


            "Most of us live in the material world, with an occasional nod in the direction of the spiritual.",


            "A wide range of charges was built up against him, and he was indicted on several counts in 1988.",


            "The manager said that, 'No, we do not divulge any customer's details to any third parties'.",


            "We are greatly dismayed at the continued impasse in the conference on Disarmament.",


            "The central region of this galaxy is enshrouded in dust, as a result the regions where stars are formed are hidden.",


            "The only purpose of the mortal body of flesh is to serve the immortal spirit during its brief sojourn in the material world.",


            "The American government seems to believe that a tax cut would be a panacea for the country's economic difficulties.",


            "My sister's happiness was manifest: we could see it in her expression and hear it in her voice.",


            "A golden amulet was tied on his right arm.",


            "Over the last two decades it has become an arena of law unto itself, with a cadre of lawyers who specialize in handling big MDL cases and get rich doing so.",


            "The young officer routinely resorted to hyperbole; the facts in his speeches were highly exaggerated.",


            "My friend's tastes in life are eclectic; he likes music from Ravi Shankar to Beethovan.",


            "The ill-mannered people at our neighbor's party proved that they had little discernment when it came to choosing friends.",


            "The poor farmer handed over all of his grain to the treasury, but still the emperor was not appeased.",


            "The mayor accused the residents of apathy because none of them attended the meeting he hosted for public grievance hearing but the residents responded by saying such meetings are just for show.",


            "The players performed with lot of vivacity and it was lapped up by the crowd.",


            "We hope that many of you will come to meet old friends who will come to attend evensong in chapel.",


            "I cannot explain to you the beauty of the lush green Mughal Gardens that are situated at the back of the Rashtrapati Bhavan in New Delhi; you must visit to experience it.",


            "'We had to struggle with the old enemies of peace, business and financial monopoly, class antagonism, sectionalism, war profiteering,' said the President Franklin Roosevelt",


            "What we're monitoring here is the genesis of that second stage of human evolution. \u2013 BBC News, 12 April 2006",


            "He was a distinguished member of the Parliament, a man of immense learning, elegant oratory and a perspicacious personality, who died in the very young age.",


            "Psychology began as a purely academic offshoot of natural philosophy.",


            "The Finance Minister said that 'I believe that the biggest jolt has now passed through the global economy, but it is too early to claim victory, especially while unemployment is still rising in the West.'",


            "The vendor claimed that he had rescinded the contract on the purchaser's failure to comply with the notice to make the payment.",


            "On the day of orientation in my daughter's school, the principal's screed disappointed most parents.",


            "The finite mind of the human being cannot fathom the mysteries of God.",


            "A huge rock, falling from above, boomed past me, struck the path, and bounced over into the chasm. - Arthur Conan Doyle, 'The Return of Sherlock Holmes'.",


            "We had broken suddenly into a lovely glade of greensward surrounded by ancient trees. - Arthur Conan Doyle, 'The Return of Sherlock Holmes'.",


            "In sports, it is important that the umpire or the referee is disinterested. He should not be in favor of one of the competing teams.",


            "To someone with psychological problems, discussing things with a psychiatrist can lead to a catharsis.",


            "The weather in Dallas is capricious; it could be nice and sunny in the morning and it is freezing in the evening.",


            "Ability to manage the logistics of a large business is a skill that can be very sought after in emerging economics.",


            "The burgeoning weeds in our garden soon overwhelmed the grass of the lawn.",


            "My friend was proud of her new dress, so no one knew how to broach the subject with her of how ugly someone can look in leather pants.",


            "The blithe birds in the garden were making so much noise that it become difficult for me to continue with my study.",


            "The police could not find any evidence of theft and thus could not corroborate the woman's claim that she had been robbed.",


            "Smoking cigarettes is deleterious for our health; passive smoking is also harmful.",


            "The denizens of Mumbai showed resilience in the aftermath of heavy floods.",


            "The roads in many urban areas of the country have become narrow streets due to illegal encroachment.",


            "After the officials from the Planning Commission talked about daily wages; we had no doubt in how disconnected they were from the concerns of the common man.",


            "Life in the summer camp was too rustic; we missed cold drinks, electricity and comfortable sofa.",


            "The tree we planted recently is not looking robust; most of the leaves have fallen off and the stem is becoming like wood.",


            "In modern credit card system you are entrapped in a web of debt and there is no way to come out of it.",


            "However, the central region of this galaxy is enshrouded in dust, as a result the regions where stars are formed are hidden.",


            "What we're monitoring here is the genesis of that second stage of human evolution.",


            "I'd run in from school and hurtle up the stairs to put down a new song I'd just written \u2013 'Natasha Marsh'",


            "My teacher's explanation of the every concept in physics was very coherent; so I began to like the subject a lot. ",


            "The recruiter's speech was so compelling that everyone in the audience lined up to apply for a job in her company. ",


            "A writer with colloquial style is one who uses ordinary words and whose writings seems very informal. ",


            "The paltry wages that he used to give us were barely enough to cover our eating expenses. ",


            "The passenger hit the pick-pocket with a stick. He reciprocated by hitting him in the nose. ",


            "The court rebuked Delhi Police for its chronic apathy towards its responsibilities to ensure safety of the residents.",


            "The reason the supervisor was censured and put on probation rather than terminated was the extenuating circumstances of his behavior.",


            "The querulous voices of the students, who believed that administration was deliberately delaying their exams, could be heard all the way to the other end of the building. ",


            "If you confine the kids' drinking to the college area, they will disport there and lessen the problem of the drunken car ride coming back from the out-of-town bar.",


            "Even if some is very good boatman, keeping the boat away from midstream needs some deep experience of water.",


            "The book tells the fictional story of a criminal vs. a CID officer in a diamond heist at Heathrow airport.",


            "The school administration was in a quandary over the needful size of an 'open-air playground.'",


            "The Police Department's ongoing discipline problems with a younger, less experienced force vivify the need for first-rate training. ",


            "When asked about the cause of death, he said, 'Prima facie, it looks like he died of a heart attack, but we are waiting for the postmortem report'. ",


            "The right ankle of one, indeed, is connected with the left ankle of another by a small iron fetter. - William Wilberforce, On the Horrors of the Slave Trade ",


            "The scientist created a solution but there are too many ramifications; some experts are wondering if he has created more problems that he has solved. ",


            "There was no tangible reason I could point to, but I had a strong suspicion that the kid who lived in the house across the street had smashed our windows. ",


            "The relationship of India's politicians to their electorate is largely tangential; they rarely meet their people except right before elections. ",


            "The security guard coveted my neighbour's car and he recently attempted to steal it.",


            "When my friend judges a meal, his only criterion is whether it is edible.",


            "The size of the players in the visiting team was daunting; the players on our team began to perspire nervously.",


            "The air force completely obliterated the enemy; its victory was definitive.",


            "The comments of the police officer were cryptic; nobody could understand what he said.",


            "Vast numbers of people even in the media front line can't enunciate words properly.",


            "My skill as a golf player is completely hypothetical, since I have never played the game.",


            "The principal often began his conversation with parents by a lengthy homily on the virtues of discipline at home.",


            "The judges in the courts are supposed to be impartial; they cannot make up their mind until they have heard all the evidence.",


            "It is sad that our legacy to our children is polluted air, scarce water, unplanned neighborhood and complete lack of public discipline.",


            "The old woman viewed the young girl's failure to curtsy as a flagrant breach of propriety.",


            "Some of the saints were also martyrs; they were executed for refusing to renounce their religious beliefs.",


            "The player said he was going to Harvard University, but he had actually matriculated in the local college.",


            "The deluded mental patient believed that he is the king of the nation.",


            "That the rich get richer is an axiom, it hardly needs evidence.",


            "The dinner conversation was so banal that I almost fell asleep on the table.",


            "The boys' mother admonished them not to go out to play before finishing their homework.",


            "The executive thrived on the adulation of his scheming secretary.",


            "There was nothing novel about the author's latest book; the characters were old and the plot was borrowed.",


            "The prices of houses in most cities in America are nominal in comparison with the prices of houses in Bangalore.",


            "No one wanted to play poker with the neighbour as he was a notorious cheater.",


            "I am an inept dancer; I might sometimes stomp on my partner's foot or step on it.",


            "From the footprints on the ground, the detective deduced that the criminal had six toes.",


            "To my chagrin, I began to giggle at the funeral of a senior colleague.",


            "The duplicitous salesman sold the sculpture to someone else even though he had promised to sell it to us.",


            "The grades given by the teacher appeared to be arbitrary; they did not seem to be related to anything the students had done in the class.",


            "To allege something is to assert it without actually proving it.",


            "Politics in this country often pit the rural, agrarian, interests against the interests of urban public.",


            "We had a glut of contributions but scarcity volunteers; it seemed people would rather give their money than their time.",


            "The family would visit Punjab's famous Golden temple to 'pay obeisance for his success'.",


            "If the service is not impeccable, that customer is likely to be put off for life.",


            "We were dubious about the team's chance of success in the cricket tournament.",


            "The Kumbh Mela is held at the confluence of the Ganges and Yamuna rivers, where Hindu scriptures say the gods spilt a drop of the elixir of immortality.",


            "Barbara Bush, wife of President George Bush senior, was publicly taciturn over any differences in opinion with her husband.",


            "He was a packman who froze to death in the hills in the 1700s and his death has never been explained.",


            "Police is hunting a gang member who stabbed a man in the head with a machete during an attack in south Manchester.",


            "He was obedient worker, but when sacked by the employer on the ground of insubordination, the union decided to go on strike.",


            "Your good-hearted acceptance and tolerance of others ' foibles, goes a long way in maintaining harmony in your relationships.",


            "It is being observed by the doctors that the diseases like measles, which were hitherto considered disappeared from many parts of the world, are found to be in recrudescence.",


            "Some of such infections convert to more advanced disease, in others infection appears to remain quiescent.",


            "If any claim is found to be fraudulent in any way, this policy will not apply and all claims will be forfeited.",


            "Jet Airways said it would retrench excess staff to tackle the financial crisis it faces following the global slowdown.",


            "Creative subjects such as art, geography and music were relegated in favor of English, maths and science.",


            "The book aims to provide a modern approach to information retrieval from a computer science perspective.",


            "More than six million people worldwide have learned the transcendental meditation techniques, which include people of all ages, cultures, and religions.",


            "Recently, a pregnant HIV positive woman was deported back to a country with no treatment for HIV.",


            "Investigators probing the 1.5-crores heist in the bank, in the suburb on Monday, got six fingerprints, which are purportedly of the robbers.",


            "As per the latest census data, the people are getting better medical care in the community, therefore their longevity is rising.",


            "In his speech, the opposition leader declared that he will continue to make efforts untiringly in order to achieve his goal.",


            "The most commonly reported flu symptoms are fever, chills, sweating, asthenia, headache and nausea.",


            "In whole of the Europe and America, the Governments are offering subventions to their farmers on regular basis.",


            "The president said later in a telephone interview with The Associated Press, 'We're passing through a tumultuous economic period.'",


            "You or anyone acting on your behalf, must not negotiate, admit or repudiate any claim without our written consent.",


            "The instructor of the programme asked, 'Would you try to keep all the major ideas and make the text more succinct'?",


            "The teacher's goal was to edify her students and not just force a handful of facts down their throats and test them on their ability to memorize them without understanding.",


            "The psychiatrist was very professional and discreet; no matter how much the media asked, he never revealed anything about the problems of his famous patients.",


            "The recent drop in the share market was not due to a single reason but a result of many discrete economical and political events.",


            "The mother of one of our childhood friends believed that too much television has a noxious influence on the personality development of children, so we hardly ever watched TV in her home.",


            "The interior decorator of our new house had such a utilitarian philosophy that she did not put any decorative object in the house unless it was genuinely useful.",


            "Sitting in the history class, my friend and I detected an incipient tingle of boredom that told us we might fall asleep due to the boring lecture that we were listening to.",


            "The new student always malingered and did not come to school on the day when there was going to be an exam.",


            "If my deepest wish is to sit on a beach in Maine fishing for bass, I might cheerfully forgo stock options in Microsoft to do it. -- Alan Ryan, 'It's Not Easy Being Equal', New York Times, June 18, 2000",


            "It was the dacoits' natural perfidy that finally landed them in jail, as each one became an informant on the other.",


            "What Galileo discovered would soon do nothing less than revolutionize astronomy, change forever the way the inhabitants of this planet conceived the universe beyond it, and simultaneously land him in the pantheon of immortal scientists. -- Adapted from 'This New Ocean' by William E. Burrows",


            "Maggie drank a little too much and got surly and made snide comments during the final toast. -- John L'Heureux, 'Having Everything'",


            "In the forecourt of a most palatial hotel, the birthday girl was waiting.",


            "As I have told you before, God hates a quitter.",


            "Two minutes of consultation with Wikipedia shattered the theory you propound.",


            "Men, women, and children are expected to dress in their finest clothing and perform prayer in a large congregation in Eidgah or mosque.",


            "In the humble environs of my boyhood, books were a scarce commodity. - A P J Abdul Kalam, 'Wings of Fire'",


            "Investigation showed that he also not only plagiarized work while in law school but also exaggerated his academic record.",


            "The construction companies are all in cahoots with the local politicians.",


            "Most of us live in the material world, with an occasional nod in the direction of the spiritual.",


            "A wide range of charges was built up against him, and he was indicted on several counts in 1988.",


            "The manager said that, 'No, we do not divulge any customer's details to any third parties'.",


            "We are greatly dismayed at the continued impasse in the conference on Disarmament.",


            "The central region of this galaxy is enshrouded in dust, as a result the regions where stars are formed are hidden.",


            "The only purpose of the mortal body of flesh is to serve the immortal spirit during its brief sojourn in the material world.",


            "The American government seems to believe that a tax cut would be a panacea for the country's economic difficulties.",


            "My sister's happiness was manifest: we could see it in her expression and hear it in her voice.",


            "A golden amulet was tied on his right arm.",


            "Over the last two decades it has become an arena of law unto itself, with a cadre of lawyers who specialize in handling big MDL cases and get rich doing so.",


            "The young officer routinely resorted to hyperbole; the facts in his speeches were highly exaggerated.",


            "My friend's tastes in life are eclectic; he likes music from Ravi Shankar to Beethovan.",


            "The ill-mannered people at our neighbor's party proved that they had little discernment when it came to choosing friends.",


            "The poor farmer handed over all of his grain to the treasury, but still the emperor was not appeased.",


            "The mayor accused the residents of apathy because none of them attended the meeting he hosted for public grievance hearing but the residents responded by saying such meetings are just for show.",


            "The players performed with lot of vivacity and it was lapped up by the crowd.",


            "We hope that many of you will come to meet old friends who will come to attend evensong in chapel.",


            "I cannot explain to you the beauty of the lush green Mughal Gardens that are situated at the back of the Rashtrapati Bhavan in New Delhi; you must visit to experience it.",


            "'We had to struggle with the old enemies of peace, business and financial monopoly, class antagonism, sectionalism, war profiteering,' said the President Franklin Roosevelt",


            "What we're monitoring here is the genesis of that second stage of human evolution. \u2013 BBC News, 12 April 2006",


            "He was a distinguished member of the Parliament, a man of immense learning, elegant oratory and a perspicacious personality, who died in the very young age.",


            "Psychology began as a purely academic offshoot of natural philosophy.",


            "The Finance Minister said that 'I believe that the biggest jolt has now passed through the global economy, but it is too early to claim victory, especially while unemployment is still rising in the West.'",


            "The vendor claimed that he had rescinded the contract on the purchaser's failure to comply with the notice to make the payment.",


            "On the day of orientation in my daughter's school, the principal's screed disappointed most parents.",


            "The finite mind of the human being cannot fathom the mysteries of God.",


            "A huge rock, falling from above, boomed past me, struck the path, and bounced over into the chasm. - Arthur Conan Doyle, 'The Return of Sherlock Holmes'.",


            "We had broken suddenly into a lovely glade of greensward surrounded by ancient trees. - Arthur Conan Doyle, 'The Return of Sherlock Holmes'.",


            "In sports, it is important that the umpire or the referee is disinterested. He should not be in favor of one of the competing teams.",


            "To someone with psychological problems, discussing things with a psychiatrist can lead to a catharsis.",


            "The weather in Dallas is capricious; it could be nice and sunny in the morning and it is freezing in the evening.",


            "Ability to manage the logistics of a large business is a skill that can be very sought after in emerging economics.",


            "The burgeoning weeds in our garden soon overwhelmed the grass of the lawn.",


            "My friend was proud of her new dress, so no one knew how to broach the subject with her of how ugly someone can look in leather pants.",


            "The blithe birds in the garden were making so much noise that it become difficult for me to continue with my study.",


            "The police could not find any evidence of theft and thus could not corroborate the woman's claim that she had been robbed.",


            "Smoking cigarettes is deleterious for our health; passive smoking is also harmful.",


            "The denizens of Mumbai showed resilience in the aftermath of heavy floods.",


            "The roads in many urban areas of the country have become narrow streets due to illegal encroachment.",


            "After the officials from the Planning Commission talked about daily wages; we had no doubt in how disconnected they were from the concerns of the common man.",


            "Life in the summer camp was too rustic; we missed cold drinks, electricity and comfortable sofa.",


            "The tree we planted recently is not looking robust; most of the leaves have fallen off and the stem is becoming like wood.",


            "In modern credit card system you are entrapped in a web of debt and there is no way to come out of it.",


            "However, the central region of this galaxy is enshrouded in dust, as a result the regions where stars are formed are hidden.",


            "What we're monitoring here is the genesis of that second stage of human evolution.",


            "I'd run in from school and hurtle up the stairs to put down a new song I'd just written \u2013 'Natasha Marsh'",


            "My teacher's explanation of the every concept in physics was very coherent; so I began to like the subject a lot. ",


            "The recruiter's speech was so compelling that everyone in the audience lined up to apply for a job in her company. ",


            "A writer with colloquial style is one who uses ordinary words and whose writings seems very informal. ",


            "The paltry wages that he used to give us were barely enough to cover our eating expenses. ",


            "The passenger hit the pick-pocket with a stick. He reciprocated by hitting him in the nose. ",


            "The court rebuked Delhi Police for its chronic apathy towards its responsibilities to ensure safety of the residents.",


            "The reason the supervisor was censured and put on probation rather than terminated was the extenuating circumstances of his behavior.",


            "The querulous voices of the students, who believed that administration was deliberately delaying their exams, could be heard all the way to the other end of the building. ",


            "If you confine the kids' drinking to the college area, they will disport there and lessen the problem of the drunken car ride coming back from the out-of-town bar.",


            "Even if some is very good boatman, keeping the boat away from midstream needs some deep experience of water.",


            "The book tells the fictional story of a criminal vs. a CID officer in a diamond heist at Heathrow airport.",


            "The school administration was in a quandary over the needful size of an 'open-air playground.'",


            "The Police Department's ongoing discipline problems with a younger, less experienced force vivify the need for first-rate training. ",


            "When asked about the cause of death, he said, 'Prima facie, it looks like he died of a heart attack, but we are waiting for the postmortem report'. ",


            "The right ankle of one, indeed, is connected with the left ankle of another by a small iron fetter. - William Wilberforce, On the Horrors of the Slave Trade ",


            "The scientist created a solution but there are too many ramifications; some experts are wondering if he has created more problems that he has solved. ",


            "There was no tangible reason I could point to, but I had a strong suspicion that the kid who lived in the house across the street had smashed our windows. ",


            "The relationship of India's politicians to their electorate is largely tangential; they rarely meet their people except right before elections. ",


            "The security guard coveted my neighbour's car and he recently attempted to steal it.",


            "When my friend judges a meal, his only criterion is whether it is edible.",


            "The size of the players in the visiting team was daunting; the players on our team began to perspire nervously.",


            "The air force completely obliterated the enemy; its victory was definitive.",


            "The comments of the police officer were cryptic; nobody could understand what he said.",


            "Vast numbers of people even in the media front line can't enunciate words properly.",


            "My skill as a golf player is completely hypothetical, since I have never played the game.",


            "The principal often began his conversation with parents by a lengthy homily on the virtues of discipline at home.",


            "The judges in the courts are supposed to be impartial; they cannot make up their mind until they have heard all the evidence.",


            "It is sad that our legacy to our children is polluted air, scarce water, unplanned neighborhood and complete lack of public discipline.",


            "The old woman viewed the young girl's failure to curtsy as a flagrant breach of propriety.",


            "Some of the saints were also martyrs; they were executed for refusing to renounce their religious beliefs.",


            "The player said he was going to Harvard University, but he had actually matriculated in the local college.",


            "The deluded mental patient believed that he is the king of the nation.",


            "That the rich get richer is an axiom, it hardly needs evidence.",


            "The dinner conversation was so banal that I almost fell asleep on the table.",


            "The boys' mother admonished them not to go out to play before finishing their homework.",


            "The executive thrived on the adulation of his scheming secretary.",


            "There was nothing novel about the author's latest book; the characters were old and the plot was borrowed.",


            "The prices of houses in most cities in America are nominal in comparison with the prices of houses in Bangalore.",


            "No one wanted to play poker with the neighbour as he was a notorious cheater.",


            "I am an inept dancer; I might sometimes stomp on my partner's foot or step on it.",


            "From the footprints on the ground, the detective deduced that the criminal had six toes.",


            "To my chagrin, I began to giggle at the funeral of a senior colleague.",


            "The duplicitous salesman sold the sculpture to someone else even though he had promised to sell it to us.",


            "The grades given by the teacher appeared to be arbitrary; they did not seem to be related to anything the students had done in the class.",


            "To allege something is to assert it without actually proving it.",


            "Politics in this country often pit the rural, agrarian, interests against the interests of urban public.",


            "We had a glut of contributions but scarcity volunteers; it seemed people would rather give their money than their time.",


            "The family would visit Punjab's famous Golden temple to 'pay obeisance for his success'.",


            "If the service is not impeccable, that customer is likely to be put off for life.",


            "We were dubious about the team's chance of success in the cricket tournament.",


            "The Kumbh Mela is held at the confluence of the Ganges and Yamuna rivers, where Hindu scriptures say the gods spilt a drop of the elixir of immortality.",


            "Barbara Bush, wife of President George Bush senior, was publicly taciturn over any differences in opinion with her husband.",


            "He was a packman who froze to death in the hills in the 1700s and his death has never been explained.",


            "Police is hunting a gang member who stabbed a man in the head with a machete during an attack in south Manchester.",


            "He was obedient worker, but when sacked by the employer on the ground of insubordination, the union decided to go on strike.",


            "Your good-hearted acceptance and tolerance of others ' foibles, goes a long way in maintaining harmony in your relationships.",


            "It is being observed by the doctors that the diseases like measles, which were hitherto considered disappeared from many parts of the world, are found to be in recrudescence.",


            "Some of such infections convert to more advanced disease, in others infection appears to remain quiescent.",


            "If any claim is found to be fraudulent in any way, this policy will not apply and all claims will be forfeited.",


            "Jet Airways said it would retrench excess staff to tackle the financial crisis it faces following the global slowdown.",


            "Creative subjects such as art, geography and music were relegated in favor of English, maths and science.",


            "The book aims to provide a modern approach to information retrieval from a computer science perspective.",


            "More than six million people worldwide have learned the transcendental meditation techniques, which include people of all ages, cultures, and religions.",


            "Recently, a pregnant HIV positive woman was deported back to a country with no treatment for HIV.",


            "Investigators probing the 1.5-crores heist in the bank, in the suburb on Monday, got six fingerprints, which are purportedly of the robbers.",


            "As per the latest census data, the people are getting better medical care in the community, therefore their longevity is rising.",


            "In his speech, the opposition leader declared that he will continue to make efforts untiringly in order to achieve his goal.",


            "The most commonly reported flu symptoms are fever, chills, sweating, asthenia, headache and nausea.",


            "In whole of the Europe and America, the Governments are offering subventions to their farmers on regular basis.",


            "The president said later in a telephone interview with The Associated Press, 'We're passing through a tumultuous economic period.'",


            "You or anyone acting on your behalf, must not negotiate, admit or repudiate any claim without our written consent.",


            "The instructor of the programme asked, 'Would you try to keep all the major ideas and make the text more succinct'?",


            "The teacher's goal was to edify her students and not just force a handful of facts down their throats and test them on their ability to memorize them without understanding.",


            "The psychiatrist was very professional and discreet; no matter how much the media asked, he never revealed anything about the problems of his famous patients.",


            "The recent drop in the share market was not due to a single reason but a result of many discrete economical and political events.",


            "The mother of one of our childhood friends believed that too much television has a noxious influence on the personality development of children, so we hardly ever watched TV in her home.",


            "The interior decorator of our new house had such a utilitarian philosophy that she did not put any decorative object in the house unless it was genuinely useful.",


            "Sitting in the history class, my friend and I detected an incipient tingle of boredom that told us we might fall asleep due to the boring lecture that we were listening to.",


            "The new student always malingered and did not come to school on the day when there was going to be an exam.",


            "If my deepest wish is to sit on a beach in Maine fishing for bass, I might cheerfully forgo stock options in Microsoft to do it. -- Alan Ryan, 'It's Not Easy Being Equal', New York Times, June 18, 2000",


            "It was the dacoits' natural perfidy that finally landed them in jail, as each one became an informant on the other.",


            "What Galileo discovered would soon do nothing less than revolutionize astronomy, change forever the way the inhabitants of this planet conceived the universe beyond it, and simultaneously land him in the pantheon of immortal scientists. -- Adapted from 'This New Ocean' by William E. Burrows",


            "Maggie drank a little too much and got surly and made snide comments during the final toast. -- John L'Heureux, 'Having Everything'",


            "In the forecourt of a most palatial hotel, the birthday girl was waiting.",


            "As I have told you before, God hates a quitter.",


            "Two minutes of consultation with Wikipedia shattered the theory you propound.",


            "Men, women, and children are expected to dress in their finest clothing and perform prayer in a large congregation in Eidgah or mosque.",


            "In the humble environs of my boyhood, books were a scarce commodity. - A P J Abdul Kalam, 'Wings of Fire'",


            "Investigation showed that he also not only plagiarized work while in law school but also exaggerated his academic record.",


            "The construction companies are all in cahoots with the local politicians.",


            "Most of us live in the material world, with an occasional nod in the direction of the spiritual.",


            "A wide range of charges was built up against him, and he was indicted on several counts in 1988.",


            "The manager said that, 'No, we do not divulge any customer's details to any third parties'.",


            "We are greatly dismayed at the continued impasse in the conference on Disarmament.",


            "The central region of this galaxy is enshrouded in dust, as a result the regions where stars are formed are hidden.",


            "The only purpose of the mortal body of flesh is to serve the immortal spirit during its brief sojourn in the material world.",


            "The American government seems to believe that a tax cut would be a panacea for the country's economic difficulties.",


            "My sister's happiness was manifest: we could see it in her expression and hear it in her voice.",


            "A golden amulet was tied on his right arm.",


            "Over the last two decades it has become an arena of law unto itself, with a cadre of lawyers who specialize in handling big MDL cases and get rich doing so.",


            "The young officer routinely resorted to hyperbole; the facts in his speeches were highly exaggerated.",


            "My friend's tastes in life are eclectic; he likes music from Ravi Shankar to Beethovan.",


            "The ill-mannered people at our neighbor's party proved that they had little discernment when it came to choosing friends.",


            "The poor farmer handed over all of his grain to the treasury, but still the emperor was not appeased.",


            "The mayor accused the residents of apathy because none of them attended the meeting he hosted for public grievance hearing but the residents responded by saying such meetings are just for show.",


            "The players performed with lot of vivacity and it was lapped up by the crowd.",


            "We hope that many of you will come to meet old friends who will come to attend evensong in chapel.",


            "I cannot explain to you the beauty of the lush green Mughal Gardens that are situated at the back of the Rashtrapati Bhavan in New Delhi; you must visit to experience it.",


            "'We had to struggle with the old enemies of peace, business and financial monopoly, class antagonism, sectionalism, war profiteering,' said the President Franklin Roosevelt",


            "What we're monitoring here is the genesis of that second stage of human evolution. \u2013 BBC News, 12 April 2006",


            "He was a distinguished member of the Parliament, a man of immense learning, elegant oratory and a perspicacious personality, who died in the very young age.",


            "Psychology began as a purely academic offshoot of natural philosophy.",


            "The Finance Minister said that 'I believe that the biggest jolt has now passed through the global economy, but it is too early to claim victory, especially while unemployment is still rising in the West.'",


            "The vendor claimed that he had rescinded the contract on the purchaser's failure to comply with the notice to make the payment.",


            "On the day of orientation in my daughter's school, the principal's screed disappointed most parents.",


            "The finite mind of the human being cannot fathom the mysteries of God.",


            "A huge rock, falling from above, boomed past me, struck the path, and bounced over into the chasm. - Arthur Conan Doyle, 'The Return of Sherlock Holmes'.",


            "We had broken suddenly into a lovely glade of greensward surrounded by ancient trees. - Arthur Conan Doyle, 'The Return of Sherlock Holmes'.",


            "In sports, it is important that the umpire or the referee is disinterested. He should not be in favor of one of the competing teams.",


            "To someone with psychological problems, discussing things with a psychiatrist can lead to a catharsis.",


            "The weather in Dallas is capricious; it could be nice and sunny in the morning and it is freezing in the evening.",


            "Ability to manage the logistics of a large business is a skill that can be very sought after in emerging economics.",


            "The burgeoning weeds in our garden soon overwhelmed the grass of the lawn.",


            "My friend was proud of her new dress, so no one knew how to broach the subject with her of how ugly someone can look in leather pants.",


            "The blithe birds in the garden were making so much noise that it become difficult for me to continue with my study.",


            "The police could not find any evidence of theft and thus could not corroborate the woman's claim that she had been robbed.",


            "Smoking cigarettes is deleterious for our health; passive smoking is also harmful.",


            "The denizens of Mumbai showed resilience in the aftermath of heavy floods.",


            "The roads in many urban areas of the country have become narrow streets due to illegal encroachment.",




    };
}
